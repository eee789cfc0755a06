/*
 * Holds typed references to the four text views of the item_my_credit_record layout, so a caller
 * can fill a row without doing its own id lookups. Both inflate overloads build the view tree and
 * then call bind, and bind can also take a view that was inflated elsewhere. bind finds every
 * child before it builds the object, so a returned instance never has a null field; if a child is
 * missing it throws instead. The outer LinearLayout is kept private and handed out by getRoot.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemMyCreditRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmta;

  @NonNull
  public final TextView tvCtime;

  private ItemMyCreditRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvAmt, @NonNull TextView tvAmta, @NonNull TextView tvCtime) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvAmt = tvAmt;
    this.tvAmta = tvAmta;
    this.tvCtime = tvCtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters; the addView call below
    // does the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_credit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCreditRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvAmta;
      TextView tvAmta = ViewBindings.findChildViewById(rootView, id);
      if (tvAmta == null) {
        break missingId;
      }

      id = R.id.tvCtime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemMyCreditRecordBinding((LinearLayout) rootView, tvAction, tvAmt, tvAmta,
          tvCtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
