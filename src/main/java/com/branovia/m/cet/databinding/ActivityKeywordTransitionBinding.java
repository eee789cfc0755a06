/*
 * Holds typed references to the child views of a LinearLayout-rooted layout: an avatar image, a
 * progress bar, three nested LinearLayouts and seven text views. inflate creates the view tree and
 * passes its root to bind. bind searches the root's descendants for eleven ids, one at a time, and
 * stops at the first absent one with a NullPointerException naming it. Only when all are found
 * does bind build the object. llMain is the root itself, not a found child.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityKeywordTransitionBinding implements ViewBinding {
  /**
   * getRoot returns this value, and it is the same instance stored in llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * This is set from the root by a cast rather than an id lookup, so the layout needs no separate
   * id for it.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvInfo0;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTip0;

  @NonNull
  public final TextView tvTip1;

  /**
   * This is called only from bind once all eleven lookups have succeeded, so every field is
   * non-null.
   */
  private ActivityKeywordTransitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTeacher, @NonNull ProgressBar pb, @NonNull TextView tvInfo0,
      @NonNull TextView tvInfo1, @NonNull TextView tvStart, @NonNull TextView tvTeacherInfo,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTip0, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llInfo = llInfo;
    this.llMain = llMain;
    this.llTeacher = llTeacher;
    this.pb = pb;
    this.tvInfo0 = tvInfo0;
    this.tvInfo1 = tvInfo1;
    this.tvStart = tvStart;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherName = tvTeacherName;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs.
    // Attachment, if requested, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_keyword_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordTransitionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Every step stores its id before the search, so a break leaves id at the first missing view.
    // If tvStart and tvTip1 were both absent, tvStart would be reported because it comes earlier.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The root cast happens between the llInfo and llTeacher lookups. A non-LinearLayout root
      // fails here with ClassCastException, not with a missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llTeacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvInfo0;
      TextView tvInfo0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo0 == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTeacherInfo;
      TextView tvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTip0;
      TextView tvTip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip0 == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object already held as llMain.
      return new ActivityKeywordTransitionBinding((LinearLayout) rootView, ivAvatar, llInfo,
          llMain, llTeacher, pb, tvInfo0, tvInfo1, tvStart, tvTeacherInfo, tvTeacherName, tvTip0,
          tvTip1);
    }
    // getResourceName converts the stored id into its resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
