/*
 * Binds the trade result message layout, giving typed access to a LinearLayout and two TextViews
 * under a ConstraintLayout root. inflate creates the view tree and calls bind; bind looks each
 * child up and throws a NullPointerException naming the first one absent. A binding that is
 * returned therefore has all three fields set.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityTradeResultMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvCopyMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only constructor; its arguments come from bind's successful lookups.
   */
  private ActivityTradeResultMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMessage, @NonNull TextView tvCopyMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.tvCopyMessage = tvCopyMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeResultMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it.
    View root = inflater.inflate(R.layout.activity_trade_result_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeResultMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Order matters only for the error: ll_message is checked first, then tv_copy_message, then
    // tv_title.
    missingId: {
      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv_copy_message;
      TextView tvCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityTradeResultMessageBinding((ConstraintLayout) rootView, llMessage,
          tvCopyMessage, tvTitle);
    }
    // id holds the value from the last assignment before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
