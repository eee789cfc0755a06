/*
 * Gives typed access to the views of the layout_quality_list layout: a LinearLayout root with a
 * TextView and a CustomListView. Both inflate methods pass the inflated root to bind, which looks
 * up the two children in order and throws a NullPointerException naming the first one that is
 * absent.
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
import com.branovia.m.cet.broadcast.CustomListView;

public final class LayoutQualityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ensure;

  /**
   * findChildViewById returns a generic type, so the cast to CustomListView happens at assignment
   * in bind; a view with this id of another class fails there with ClassCastException.
   */
  @NonNull
  public final CustomListView list;

  private LayoutQualityListBinding(@NonNull LinearLayout rootView, @NonNull TextView ensure,
      @NonNull CustomListView list) {
    this.rootView = rootView;
    this.ensure = ensure;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQualityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout itself rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.layout_quality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQualityListBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required child view that is absent.
    int id;
    missingId: {
      id = R.id.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      // If ensure is absent, this lookup is never made, so only ensure is named even when list is
      // also missing.
      id = R.id.list;
      CustomListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new LayoutQualityListBinding((LinearLayout) rootView, ensure, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
