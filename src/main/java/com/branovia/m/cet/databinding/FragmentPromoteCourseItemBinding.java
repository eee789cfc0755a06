/*
 * Wraps the inflated fragment_promote_course_item layout and keeps a typed reference to each of
 * its fifteen public views, so callers need no findViewById of their own. Both inflate overloads
 * end in bind. bind looks up every view by id beneath the root and fails on the first one that is
 * absent. Only when all are found does it build the instance through the private constructor. The
 * fields are final and set once, so a binding always matches one inflated tree, and getRoot
 * returns the same ConstraintLayout that clRootPromoteCourse holds.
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
import com.branovia.m.cet.module.module.promote.course.CustomExpandableListView;

public final class FragmentPromoteCourseItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the same object as
   * clRootPromoteCourse.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomExpandableListView celvCoursePoint;

  @NonNull
  public final ConstraintLayout clQuickVideo;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout clRootPromoteCourse;

  @NonNull
  public final CustomListView clvCoursePoint;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvQuickIntro;

  @NonNull
  public final TextView tvQuickPlay;

  @NonNull
  public final TextView tvQuickTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentPromoteCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomExpandableListView celvCoursePoint, @NonNull ConstraintLayout clQuickVideo,
      @NonNull ConstraintLayout clRootPromoteCourse, @NonNull CustomListView clvCoursePoint,
      @NonNull ImageView ivPoint, @NonNull LinearLayout llNotice, @NonNull LinearLayout llTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvPoint, @NonNull TextView tvQuickIntro,
      @NonNull TextView tvQuickPlay, @NonNull TextView tvQuickTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.celvCoursePoint = celvCoursePoint;
    this.clQuickVideo = clQuickVideo;
    this.clRootPromoteCourse = clRootPromoteCourse;
    this.clvCoursePoint = clvCoursePoint;
    this.ivPoint = ivPoint;
    this.llNotice = llNotice;
    this.llTitle = llTitle;
    this.tvMessage = tvMessage;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPoint = tvPoint;
    this.tvQuickIntro = tvQuickIntro;
    this.tvQuickPlay = tvQuickPlay;
    this.tvQuickTitle = tvQuickTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, which is the view bind needs; a non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.fragment_promote_course_item, parent, false);
    if (attachToParent) {
      // Runs only on the attach path; if attachToParent is true and parent is null, this
      // dereference throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. For
    // example, if tv_point is absent, the nine earlier lookups succeed and id holds R.id.tv_point
    // when control jumps to the throw.
    missingId: {
      id = R.id.celv_course_point;
      // ViewBindings.findChildViewById searches beneath rootView's children and returns null when
      // no view carries the id, so the root itself is never matched here.
      CustomExpandableListView celvCoursePoint = ViewBindings.findChildViewById(rootView, id);
      if (celvCoursePoint == null) {
        break missingId;
      }

      id = R.id.cl_quick_video;
      ConstraintLayout clQuickVideo = ViewBindings.findChildViewById(rootView, id);
      if (clQuickVideo == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first two lookups have already passed.
      ConstraintLayout clRootPromoteCourse = (ConstraintLayout) rootView;

      id = R.id.clv_course_point;
      CustomListView clvCoursePoint = ViewBindings.findChildViewById(rootView, id);
      if (clvCoursePoint == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_quick_intro;
      TextView tvQuickIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickIntro == null) {
        break missingId;
      }

      id = R.id.tv_quick_play;
      TextView tvQuickPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickPlay == null) {
        break missingId;
      }

      id = R.id.tv_quick_title;
      TextView tvQuickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast again for the
      // private rootView field.
      return new FragmentPromoteCourseItemBinding((ConstraintLayout) rootView, celvCoursePoint,
          clQuickVideo, clRootPromoteCourse, clvCoursePoint, ivPoint, llNotice, llTitle, tvMessage,
          tvNoticeContent, tvNoticeTitle, tvPoint, tvQuickIntro, tvQuickPlay, tvQuickTitle,
          tvSubmit);
    }
    // getResourceName turns the int id into package:type/entry text, so the message reads like
    // ...:id/tv_submit instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than a null binding, so callers get
    // either a fully filled binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
