/*
 * Inflates the item_promote_simple_child layout and exposes its ConstraintLayout root twice, as
 * rootView for getRoot and as clRootChild. It also binds fourteen child views found by ID, among
 * them a LottieAnimationView, a ProgressBar and several TextViews. bind walks the fourteen lookups
 * in a fixed order and builds the binding only when all are present; the first missing ID becomes
 * the message of a NullPointerException. The inflate overloads differ only in whether a parent is
 * involved.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;

public final class ItemPromoteSimpleChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate view: bind assigns the root to it, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRootChild;

  @NonNull
  public final View greenLineBottom;

  @NonNull
  public final View greenLineTop;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDownloadBtn;

  /**
   * Typed as a LottieAnimationView, so the layout must put that class, or a subclass, at
   * iv_live_playing; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLivePlaying;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownloadStatus;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final RelativeLayout rlOperationContainer;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvLiveStatus;

  private ItemPromoteSimpleChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootChild, @NonNull View greenLineBottom,
      @NonNull View greenLineTop, @NonNull ImageView ivDot, @NonNull ImageView ivDownloadBtn,
      @NonNull LottieAnimationView ivLivePlaying, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDownloadStatus, @NonNull ProgressBar progressDownload,
      @NonNull RelativeLayout rlOperationContainer, @NonNull TextView tvCourseIntro,
      @NonNull TextView tvCourseTime, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.clRootChild = clRootChild;
    this.greenLineBottom = greenLineBottom;
    this.greenLineTop = greenLineTop;
    this.ivDot = ivDot;
    this.ivDownloadBtn = ivDownloadBtn;
    this.ivLivePlaying = ivLivePlaying;
    this.llContent = llContent;
    this.llDownloadStatus = llDownloadStatus;
    this.progressDownload = progressDownload;
    this.rlOperationContainer = rlOperationContainer;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteSimpleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without parent LayoutParams
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteSimpleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Passing the parent only lets the inflater
    // create LayoutParams, and the manual addView keeps the return value bound to the item's own
    // root.
    View root = inflater.inflate(R.layout.item_promote_simple_child, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteSimpleChildBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Every lookup sets it first, so after a break it
    // identifies the missing view.
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById only searches the
      // root's children. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout clRootChild = (ConstraintLayout) rootView;

      id = R.id.green_line_bottom;
      View greenLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (greenLineBottom == null) {
        break missingId;
      }

      id = R.id.green_line_top;
      View greenLineTop = ViewBindings.findChildViewById(rootView, id);
      if (greenLineTop == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_download_btn;
      ImageView ivDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadBtn == null) {
        break missingId;
      }

      id = R.id.iv_live_playing;
      LottieAnimationView ivLivePlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePlaying == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_download_status;
      LinearLayout llDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadStatus == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.rl_operation_container;
      RelativeLayout rlOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlOperationContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_intro;
      TextView tvCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntro == null) {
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

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, so every constructor argument
      // meets its @NonNull annotation.
      return new ItemPromoteSimpleChildBinding((ConstraintLayout) rootView, clRootChild,
          greenLineBottom, greenLineTop, ivDot, ivDownloadBtn, ivLivePlaying, llContent,
          llDownloadStatus, progressDownload, rlOperationContainer, tvCourseIntro, tvCourseTime,
          tvCourseTitle, tvDownloadStatus, tvLiveStatus);
    }
    // Example: if ll_content is absent, the five earlier lookups have passed, id is
    // R.id.ll_content, later lookups never run, and the message ends with <package>:id/ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
