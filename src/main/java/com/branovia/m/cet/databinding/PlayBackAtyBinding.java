/*
 * Maps the play_back_aty layout onto seven typed child views plus its ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and passes all of them at once to the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming that id, so no binding is ever built with a
 * missing view. The binding holds only these final references and has no other state.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;

public final class PlayBackAtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomListView clvCourse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ScrollView slList;

  @NonNull
  public final TextView tvTitle;

  private PlayBackAtyBinding(@NonNull ConstraintLayout rootView, @NonNull CustomListView clvCourse,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull View line,
      @NonNull RelativeLayout rlCover, @NonNull ScrollView slList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clvCourse = clvCourse;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.line = line;
    this.rlCover = rlCover;
    this.slList = slList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBackAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBackAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false even when a parent is given, so the parent still
    // supplies layout params. With true, inflate would return the parent itself, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.play_back_aty, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it is used here, so a call with attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBackAtyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, so that id names it.
    int id;
    missingId: {
      id = R.id.clv_course;
      CustomListView clvCourse = ViewBindings.findChildViewById(rootView, id);
      if (clvCourse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.sl_list;
      ScrollView slList = ViewBindings.findChildViewById(rootView, id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new PlayBackAtyBinding((ConstraintLayout) rootView, clvCourse, ivBack, ivCover, line,
          rlCover, slList, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if iv_cover is
    // absent, clv_course and iv_back are found, id is R.id.iv_cover, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
