/*
 * Binds the promote_tip_dialog layout to typed fields: a CustomListView, two ImageViews, a
 * LinearLayout, a ConstraintLayout and two TextViews, all under a LinearLayout root. The inflate
 * overloads create the tree detached, add it to a parent only on request, and delegate to bind.
 * bind checks all seven children in a fixed order and throws a NullPointerException naming the
 * first absent id. The holder's fields are final and never null once construction succeeds.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;

public final class PromoteTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is the project's CustomListView. A plain ListView with the clv_tips id would
   * fail the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final CustomListView clvTips;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed ConstraintLayout despite the rl prefix. The lookup assigns to this type, so the layout
   * must declare rl_title as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  private PromoteTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView clvTips, @NonNull ImageView imageDismiss,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clvTips = clvTips;
    this.imageDismiss = imageDismiss;
    this.ivTitleBg = ivTitleBg;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params. The caller
    // supplies placement when adding it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoteTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.promote_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label lets any failed lookup skip straight to the error code, with id holding the
    // first missing view's id.
    missingId: {
      id = R.id.clv_tips;
      CustomListView clvTips = ViewBindings.findChildViewById(rootView, id);
      if (clvTips == null) {
        break missingId;
      }

      id = R.id.image_dismiss;
      ImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // A view found under rl_title that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view exception.
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is reported only after all seven ids
      // are found.
      return new PromoteTipDialogBinding((LinearLayout) rootView, clvTips, imageDismiss, ivTitleBg,
          llTitle, rlTitle, tvSecondTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
