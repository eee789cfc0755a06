/*
 * Connects the fragment_promote_album_item layout, whose root is a RelativeLayout, to typed
 * references. inflate builds the tree from that layout and passes its root to bind. bind looks up
 * five children by id and reuses the root itself as rlRootCourse, then passes everything to the
 * private constructor. A child id that finds no view ends bind with a NullPointerException naming
 * it, so a returned binding holds no null field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentPromoteAlbumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTry;

  @NonNull
  public final RelativeLayout rlRootCourse;

  @NonNull
  public final TextView tvCourseDownload;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  private FragmentPromoteAlbumItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTry, @NonNull RelativeLayout rlRootCourse,
      @NonNull TextView tvCourseDownload, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTry = ivTry;
    this.rlRootCourse = rlRootCourse;
    this.tvCourseDownload = tvCourseDownload;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root bind expects; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_promote_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteAlbumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break jumps past the return to the throw, with id naming the first lookup that returned
    // null in this order.
    missingId: {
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

      // rlRootCourse is the root itself, taken by a cast rather than a lookup, so it has no null
      // check and never triggers the missing-view exception; id is left unchanged here, still
      // R.id.iv_try.
      RelativeLayout rlRootCourse = (RelativeLayout) rootView;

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

      // rootView and rlRootCourse point to the same RelativeLayout, so getRoot() and rlRootCourse
      // are interchangeable; a non-RelativeLayout root throws ClassCastException at the cast
      // above.
      return new FragmentPromoteAlbumItemBinding((RelativeLayout) rootView, ivStatus, ivTry,
          rlRootCourse, tvCourseDownload, tvCourseTime, tvCourseTitle);
    }
    // getResourceName turns the failed id into its full resource name, so the message shows the
    // layout id, for example tv_course_time if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
