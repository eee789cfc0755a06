/*
 * Holds typed references to the customplan_act layout, whose root is a ConstraintLayout, and its
 * two children: a DiscreteScrollView and a DiscreteScrollViewIndicator. Both inflate methods end
 * in bind, which finds each child by id and passes them to the private constructor, and getRoot
 * returns the bound root.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.customplan.DiscreteScrollViewIndicator;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class CustomplanActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscreteScrollViewIndicator indicator;

  @NonNull
  public final DiscreteScrollView rvItem;

  private CustomplanActBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscreteScrollViewIndicator indicator, @NonNull DiscreteScrollView rvItem) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomplanActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomplanActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.customplan_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomplanActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // A break skips the return and leaves id on the failed lookup; with the indicator absent, the
    // message names indicator and rvItem is never searched.
    missingId: {
      id = R.id.indicator;
      DiscreteScrollViewIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rvItem;
      DiscreteScrollView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The cast means a root that is not a ConstraintLayout fails with ClassCastException, even
      // though both children were found.
      return new CustomplanActBinding((ConstraintLayout) rootView, indicator, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
