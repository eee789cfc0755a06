/*
 * Inflates the item_promote_live_list layout and resolves twelve required child views into final
 * public fields, so callers reach each view through this holder rather than searching the tree.
 * Both inflate overloads end in bind. bind performs every lookup, then either builds the binding
 * through the private constructor or throws, so no binding exists for a tree that lacks any of the
 * twelve views.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.CircleTextView;

public final class ItemPromoteLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bindCourse;

  @NonNull
  public final ImageView ivGroupTag;

  @NonNull
  public final ImageView ivTry;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineHead;

  @NonNull
  public final RelativeLayout rlChild;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtInfo;

  /**
   * Must be a CircleTextView, or a subclass, in the layout; a different view class at txt_num
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleTextView txtNum;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemPromoteLiveListBinding(@NonNull FrameLayout rootView, @NonNull TextView bindCourse,
      @NonNull ImageView ivGroupTag, @NonNull ImageView ivTry, @NonNull View lineBottom,
      @NonNull View lineHead, @NonNull RelativeLayout rlChild, @NonNull RelativeLayout rlGroup,
      @NonNull TextView tvTitle, @NonNull TextView txtInfo, @NonNull CircleTextView txtNum,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bindCourse = bindCourse;
    this.ivGroupTag = ivGroupTag;
    this.ivTry = ivTry;
    this.lineBottom = lineBottom;
    this.lineHead = lineHead;
    this.rlChild = rlChild;
    this.rlGroup = rlGroup;
    this.tvTitle = tvTitle;
    this.txtInfo = txtInfo;
    this.txtNum = txtNum;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no parent LayoutParams and the
    // returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, and attaching is always left to the
    // addView below, so the method returns the item view rather than the parent. With
    // attachToParent true, a null parent throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.item_promote_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteLiveListBinding bind(@NonNull View rootView) {
    // Each id assignment comes before its lookup, so breaking out of the labeled block leaves id
    // naming the view that was missing. Lookups run in field order and stop at the first gap, so
    // only one missing view is reported.
    int id;
    missingId: {
      id = R.id.bindCourse;
      TextView bindCourse = ViewBindings.findChildViewById(rootView, id);
      if (bindCourse == null) {
        break missingId;
      }

      id = R.id.iv_group_tag;
      ImageView ivGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupTag == null) {
        break missingId;
      }

      id = R.id.iv_try;
      ImageView ivTry = ViewBindings.findChildViewById(rootView, id);
      if (ivTry == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_head;
      View lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.rl_child;
      RelativeLayout rlChild = ViewBindings.findChildViewById(rootView, id);
      if (rlChild == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_num;
      CircleTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even after all twelve
      // lookups succeed.
      return new ItemPromoteLiveListBinding((FrameLayout) rootView, bindCourse, ivGroupTag, ivTry,
          lineBottom, lineHead, rlChild, rlGroup, tvTitle, txtInfo, txtNum, txtTime, txtTitle);
    }
    // Example: with iv_try absent, the break leaves id at R.id.iv_try, and the message ends with
    // its full resource name, of the form <package>:id/iv_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
