/*
 * Binds fragment_home_direct_complex, a ConstraintLayout root with an avatar ImageView, a
 * LottieAnimationView and seven text views. The root is exposed twice, privately as rootView for
 * getRoot and publicly as clItemRootDirect, both the same object. bind takes the root by cast and
 * then resolves nine children in the order iv_teacher_avatar, lav_right, tv_append,
 * tv_direct_status, tv_intro, tv_left, tv_right, tv_teacher_title, tv_title. It stops at the first
 * one that is missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;

public final class FragmentHomeDirectComplexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView; it is not looked up by id, so its presence never causes the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clItemRootDirect;

  @NonNull
  public final ImageView ivTeacherAvatar;

  /**
   * The element with id lav_right must be a LottieAnimationView; a plain ImageView there would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavRight;

  @NonNull
  public final TextView tvAppend;

  @NonNull
  public final TextView tvDirectStatus;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven of the eleven parameters are TextViews in a row. bind must pass them in this exact
   * order, because the compiler cannot catch two swapped TextView arguments.
   */
  private FragmentHomeDirectComplexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRootDirect, @NonNull ImageView ivTeacherAvatar,
      @NonNull LottieAnimationView lavRight, @NonNull TextView tvAppend,
      @NonNull TextView tvDirectStatus, @NonNull TextView tvIntro, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTeacherTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemRootDirect = clItemRootDirect;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.lavRight = lavRight;
    this.tvAppend = tvAppend;
    this.tvDirectStatus = tvDirectStatus;
    this.tvIntro = tvIntro;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDirectComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDirectComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_home_direct_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDirectComplexBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Done before any lookup and outside the id bookkeeping, so a root that is not a
      // ConstraintLayout fails at once with ClassCastException and the missing-view path is never
      // reached for it.
      ConstraintLayout clItemRootDirect = (ConstraintLayout) rootView;

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.lav_right;
      LottieAnimationView lavRight = ViewBindings.findChildViewById(rootView, id);
      if (lavRight == null) {
        break missingId;
      }

      id = R.id.tv_append;
      TextView tvAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvAppend == null) {
        break missingId;
      }

      id = R.id.tv_direct_status;
      TextView tvDirectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectStatus == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // tv_title is the final lookup, so reaching the return below means every child id resolved
      // under the root.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clItemRootDirect get the same cast reference.
      return new FragmentHomeDirectComplexBinding((ConstraintLayout) rootView, clItemRootDirect,
          ivTeacherAvatar, lavRight, tvAppend, tvDirectStatus, tvIntro, tvLeft, tvRight,
          tvTeacherTitle, tvTitle);
    }
    // Example: if tv_intro is absent, the four earlier lookups succeed, id equals R.id.tv_intro,
    // and tv_left through tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
