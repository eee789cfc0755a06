/*
 * Binds the item_promote_course_list layout, a FrameLayout root holding three image views, two
 * plain views named lineHead and lineBottom, two RelativeLayouts and four text views. bind finds
 * all eleven children by id in field order. Only when every one is found does it pass them, with
 * the cast root, to the private constructor; otherwise it throws NullPointerException naming the
 * first id not found. Both inflate overloads end in bind, so every instance a caller gets has all
 * fields non-null.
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

public final class ItemPromoteCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGroupTag;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTry;

  /**
   * Typed as View, not a subclass, so only View methods such as setVisibility can be called
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineHead;

  @NonNull
  public final RelativeLayout rlGroup;

  /**
   * Found by id among the root's descendants; this is a child RelativeLayout, not the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRootCourse;

  @NonNull
  public final TextView tvCourseDownload;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPromoteCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGroupTag, @NonNull ImageView ivStatus, @NonNull ImageView ivTry,
      @NonNull View lineBottom, @NonNull View lineHead, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlRootCourse, @NonNull TextView tvCourseDownload,
      @NonNull TextView tvCourseTime, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGroupTag = ivGroupTag;
    this.ivStatus = ivStatus;
    this.ivTry = ivTry;
    this.lineBottom = lineBottom;
    this.lineHead = lineHead;
    this.rlGroup = rlGroup;
    this.rlRootCourse = rlRootCourse;
    this.tvCourseDownload = tvCourseDownload;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. When attachToParent is true, the addView
    // call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promote_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_group_tag;
      ImageView ivGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupTag == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_try;
      ImageView ivTry = ViewBindings.findChildViewById(rootView, id);
      if (ivTry == null) {
        break missingId;
      }

      // When several children are missing, only the first in this sequence is reported; for
      // example, with both line views absent the message names line_bottom.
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

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_root_course;
      RelativeLayout rlRootCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlRootCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_download;
      TextView tvCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPromoteCourseListBinding((FrameLayout) rootView, ivGroupTag, ivStatus, ivTry,
          lineBottom, lineHead, rlGroup, rlRootCourse, tvCourseDownload, tvCourseTime,
          tvCourseTitle, tvTitle);
    }
    // getResourceName turns the failed lookup's numeric id into its full resource name, which ends
    // in id/tv_title when only tvTitle is absent, so the crash points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
