/*
 * Binds layout_home_guide_dialog, a ConstraintLayout holding one Guideline and ten ImageViews in
 * two parallel sets: btn, face, line, point and tip, each numbered 1 and 2. inflate creates the
 * tree and passes its root to bind. bind looks up all eleven children in declaration order and
 * stops at the first one absent, throwing with its resource name. A returned binding therefore has
 * every field non-null and typed as declared.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * 首页引导
 */
public final class LayoutHomeGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a Guideline, so a child with this ID of any other class fails the cast at the
   * lookup in bind.
   */
  @NonNull
  public final Guideline guideLine1;

  /**
   * The image fields come in pairs suffixed 1 and 2, and bind checks each pair back to back: btn1,
   * btn2, face1, face2, line1, line2, point1, point2, tip1, tip2.
   */
  @NonNull
  public final ImageView ivHomeGuideBtn1;

  @NonNull
  public final ImageView ivHomeGuideBtn2;

  @NonNull
  public final ImageView ivHomeGuideFace1;

  @NonNull
  public final ImageView ivHomeGuideFace2;

  @NonNull
  public final ImageView ivHomeGuideLine1;

  @NonNull
  public final ImageView ivHomeGuideLine2;

  @NonNull
  public final ImageView ivHomeGuidePoint1;

  @NonNull
  public final ImageView ivHomeGuidePoint2;

  @NonNull
  public final ImageView ivHomeGuideTip1;

  @NonNull
  public final ImageView ivHomeGuideTip2;

  /**
   * Private, so a binding can be obtained only through inflate or bind, which guarantee that every
   * argument was found.
   */
  private LayoutHomeGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine1, @NonNull ImageView ivHomeGuideBtn1,
      @NonNull ImageView ivHomeGuideBtn2, @NonNull ImageView ivHomeGuideFace1,
      @NonNull ImageView ivHomeGuideFace2, @NonNull ImageView ivHomeGuideLine1,
      @NonNull ImageView ivHomeGuideLine2, @NonNull ImageView ivHomeGuidePoint1,
      @NonNull ImageView ivHomeGuidePoint2, @NonNull ImageView ivHomeGuideTip1,
      @NonNull ImageView ivHomeGuideTip2) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.ivHomeGuideBtn1 = ivHomeGuideBtn1;
    this.ivHomeGuideBtn2 = ivHomeGuideBtn2;
    this.ivHomeGuideFace1 = ivHomeGuideFace1;
    this.ivHomeGuideFace2 = ivHomeGuideFace2;
    this.ivHomeGuideLine1 = ivHomeGuideLine1;
    this.ivHomeGuideLine2 = ivHomeGuideLine2;
    this.ivHomeGuidePoint1 = ivHomeGuidePoint1;
    this.ivHomeGuidePoint2 = ivHomeGuidePoint2;
    this.ivHomeGuideTip1 = ivHomeGuideTip1;
    this.ivHomeGuideTip2 = ivHomeGuideTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which suits content built before it is
    // placed in a container such as a dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.layout_home_guide_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGuideDialogBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    missingId: {
      // Checked first: if the guideline is absent, none of the image views are looked up.
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, R.id.guide_line1);
      if (guideLine1 == null) {
        id = R.id.guide_line1;
        break missingId;
      }

      ImageView ivHomeGuideBtn1 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_btn1);
      if (ivHomeGuideBtn1 == null) {
        id = R.id.iv_home_guide_btn1;
        break missingId;
      }

      ImageView ivHomeGuideBtn2 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_btn2);
      if (ivHomeGuideBtn2 == null) {
        id = R.id.iv_home_guide_btn2;
        break missingId;
      }

      ImageView ivHomeGuideFace1 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_face1);
      if (ivHomeGuideFace1 == null) {
        id = R.id.iv_home_guide_face1;
        break missingId;
      }

      ImageView ivHomeGuideFace2 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_face2);
      if (ivHomeGuideFace2 == null) {
        id = R.id.iv_home_guide_face2;
        break missingId;
      }

      ImageView ivHomeGuideLine1 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_line1);
      if (ivHomeGuideLine1 == null) {
        id = R.id.iv_home_guide_line1;
        break missingId;
      }

      ImageView ivHomeGuideLine2 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_line2);
      if (ivHomeGuideLine2 == null) {
        id = R.id.iv_home_guide_line2;
        break missingId;
      }

      // Example of the ordering: if point1 and tip2 are both absent, the first eight lookups
      // succeed and the error names iv_home_guide_point1.
      ImageView ivHomeGuidePoint1 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_point1);
      if (ivHomeGuidePoint1 == null) {
        id = R.id.iv_home_guide_point1;
        break missingId;
      }

      ImageView ivHomeGuidePoint2 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_point2);
      if (ivHomeGuidePoint2 == null) {
        id = R.id.iv_home_guide_point2;
        break missingId;
      }

      ImageView ivHomeGuideTip1 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_tip1);
      if (ivHomeGuideTip1 == null) {
        id = R.id.iv_home_guide_tip1;
        break missingId;
      }

      // The last of the eleven checks; passing it means every child exists.
      ImageView ivHomeGuideTip2 = ViewBindings.findChildViewById(rootView, R.id.iv_home_guide_tip2);
      if (ivHomeGuideTip2 == null) {
        id = R.id.iv_home_guide_tip2;
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type shows up as
      // ClassCastException only when no child is missing.
      return new LayoutHomeGuideDialogBinding((ConstraintLayout) rootView, guideLine1,
          ivHomeGuideBtn1, ivHomeGuideBtn2, ivHomeGuideFace1, ivHomeGuideFace2, ivHomeGuideLine1,
          ivHomeGuideLine2, ivHomeGuidePoint1, ivHomeGuidePoint2, ivHomeGuideTip1, ivHomeGuideTip2);
    }
    // getResourceName turns the numeric ID into a readable name for the message, and throws
    // Resources.NotFoundException instead if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
