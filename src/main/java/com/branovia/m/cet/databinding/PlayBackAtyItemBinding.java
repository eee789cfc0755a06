/*
 * Gives typed access to one play_back_aty_item layout. inflate creates the views, and bind
 * resolves ivPlay, tvIntro and tvTitle by id, in that order, then wraps them with the
 * ConstraintLayout root. A missing view ends bind with a NullPointerException that names the first
 * absent id. Any binding that exists therefore has all three fields set.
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

import com.branovia.m.cet.R;

public final class PlayBackAtyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  private PlayBackAtyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull TextView tvIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBackAtyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBackAtyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params, while
    // bind gets this item's own root rather than the parent.
    View root = inflater.inflate(R.layout.play_back_aty_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, even though the parameter is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBackAtyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, so that id names it.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both tvIntro and tvTitle are TextViews, so the argument order must match the constructor's
      // parameter order; a swap would compile but bind each field to the other view.
      return new PlayBackAtyItemBinding((ConstraintLayout) rootView, ivPlay, tvIntro, tvTitle);
    }
    // If tv_intro is missing, the block is left with id equal to R.id.tv_intro, tv_title is never
    // looked up, and the message names tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
