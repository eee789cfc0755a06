/*
 * Binds the layout_ad_replay layout, rooted at a ConstraintLayout, to typed fields for a back
 * image, a LinearLayout and three text views. The inflate overloads create the view tree and
 * delegate to bind, which resolves the five children in field order and throws on the first absent
 * one. A binding exists only when every view was found, so its fields never need null checks.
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

/**
 * 广告 重播组件布局
 */
public final class LayoutAdReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReplayBack;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvKeyword1;

  @NonNull
  public final TextView tvKeyword2;

  private LayoutAdReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReplayBack, @NonNull LinearLayout llReplay, @NonNull TextView tvButton,
      @NonNull TextView tvKeyword1, @NonNull TextView tvKeyword2) {
    this.rootView = rootView;
    this.ivReplayBack = ivReplayBack;
    this.llReplay = llReplay;
    this.tvButton = tvButton;
    this.tvKeyword1 = tvKeyword1;
    this.tvKeyword2 = tvKeyword2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to turn them into layout
    // parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and can be passed
    // to bind; the addView below is the only place it joins parent.
    View root = inflater.inflate(R.layout.layout_ad_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdReplayBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, and its result is cast to the declared type.
      // A view with this ID but another class throws ClassCastException instead of reaching the
      // null check.
      ImageView ivReplayBack = ViewBindings.findChildViewById(rootView, R.id.iv_replay_back);
      if (ivReplayBack == null) {
        id = R.id.iv_replay_back;
        break missingId;
      }

      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, R.id.ll_replay);
      if (llReplay == null) {
        id = R.id.ll_replay;
        break missingId;
      }

      TextView tvButton = ViewBindings.findChildViewById(rootView, R.id.tv_button);
      if (tvButton == null) {
        id = R.id.tv_button;
        break missingId;
      }

      TextView tvKeyword1 = ViewBindings.findChildViewById(rootView, R.id.tv_keyword1);
      if (tvKeyword1 == null) {
        id = R.id.tv_keyword1;
        break missingId;
      }

      TextView tvKeyword2 = ViewBindings.findChildViewById(rootView, R.id.tv_keyword2);
      if (tvKeyword2 == null) {
        id = R.id.tv_keyword2;
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new LayoutAdReplayBinding((ConstraintLayout) rootView, ivReplayBack, llReplay, tvButton,
          tvKeyword1, tvKeyword2);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name, so that
    // exception would replace this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
