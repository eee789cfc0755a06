/*
 * Gives typed access to the views of the layout_promote_indicator layout: a ConstraintLayout root
 * with one ImageView and one TextView. Both inflate methods pass the inflated root to bind, which
 * resolves the two children and returns the binding, or throws if either one is absent.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class LayoutPromoteIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicatorTry;

  @NonNull
  public final TextView tvIndicatorTitle;

  private LayoutPromoteIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicatorTry, @NonNull TextView tvIndicatorTitle) {
    this.rootView = rootView;
    this.ivIndicatorTry = ivIndicatorTry;
    this.tvIndicatorTitle = tvIndicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoteIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoteIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, and parent only supplies layout params;
    // attaching is done separately so bind never receives parent.
    View root = inflater.inflate(R.layout.layout_promote_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoteIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required child view that is absent.
    int id;
    missingId: {
      id = R.id.iv_indicator_try;
      ImageView ivIndicatorTry = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorTry == null) {
        break missingId;
      }

      // This check is reached only after iv_indicator_try is found, so an exception naming
      // tv_indicator_title means the image view is present.
      id = R.id.tv_indicator_title;
      TextView tvIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutPromoteIndicatorBinding((ConstraintLayout) rootView, ivIndicatorTry,
          tvIndicatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
