/*
 * Inflates the item_quality_list layout and binds two children, an ImageView and a TextView. The
 * ConstraintLayout root is kept both privately as rootView and publicly as root. bind throws a
 * NullPointerException carrying the missing resource name if either child is absent.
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

public final class ItemQualityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView qualityName;

  /**
   * Refers to the same view as rootView and getRoot(); bind fills both from the single view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemQualityListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView qualityName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.qualityName = qualityName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are absent only iv_selected is reported.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.quality_name;
      TextView qualityName = ViewBindings.findChildViewById(rootView, id);
      if (qualityName == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemQualityListBinding((ConstraintLayout) rootView, ivSelected, qualityName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
