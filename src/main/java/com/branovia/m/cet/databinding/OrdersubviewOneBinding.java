/*
 * Binds the ordersubview_one layout, a LinearLayout root with desc, price and tvTitle TextViews.
 * inflate creates the view tree and passes it to bind. bind resolves the three IDs in order and
 * throws a NullPointerException naming the first one not found.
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

public final class OrdersubviewOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTitle;

  private OrdersubviewOneBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView price, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static OrdersubviewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersubviewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.ordersubview_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersubviewOneBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup so the code after the block can name it. If desc is
    // missing, the search stops at once and price and tvTitle are not checked.
    missingId: {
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

      // Casting a root of any other type fails with ClassCastException.
      return new OrdersubviewOneBinding((LinearLayout) rootView, desc, price, tvTitle);
    }
    // The message reads "Missing required view with ID: " followed by the package:id/name string
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
