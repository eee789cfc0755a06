/*
 * Gives typed access to the four TextViews of the ordersubview layout, choseTv, desc, price and
 * tvTitle, under a LinearLayout root. bind checks them in that order. The first missing one ends
 * the search, with its resource name in a NullPointerException. inflate only creates the tree and
 * calls bind. OrdersubviewOneBinding handles a layout with the same views minus choseTv.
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

public final class OrdersubviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTitle;

  private OrdersubviewBinding(@NonNull LinearLayout rootView, @NonNull TextView choseTv,
      @NonNull TextView desc, @NonNull TextView price, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.choseTv = choseTv;
    this.desc = desc;
    this.price = price;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.ordersubview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersubviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id names the missing view. For
    // example, with choseTv and desc present but price absent, the message names R.id.price and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.choseTv;
      TextView choseTv = ViewBindings.findChildViewById(rootView, id);
      if (choseTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found.
      return new OrdersubviewBinding((LinearLayout) rootView, choseTv, desc, price, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
