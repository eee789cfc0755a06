/*
 * Inflates layout_home_background straight into a caller-supplied parent and binds the background
 * image and Lottie animation view found beneath it. Unlike a standalone binding, its root is that
 * parent rather than a view of its own. There is no one-argument inflate, because a parent is
 * always required.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;

/**
 * 首页背景
 */
public final class LayoutHomeBackgroundBinding implements ViewBinding {
  /**
   * Typed as View: it is whichever parent was passed to inflate, or whichever view was given to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final LottieAnimationView lottieHomeBg;

  private LayoutHomeBackgroundBinding(@NonNull View rootView, @NonNull ImageView ivHomeBg,
      @NonNull LottieAnimationView lottieHomeBg) {
    this.rootView = rootView;
    this.ivHomeBg = ivHomeBg;
    this.lottieHomeBg = lottieHomeBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent itself, so no addView is needed
    // and no separate root is produced.
    inflater.inflate(R.layout.layout_home_background, parent);
    // Binding against parent means the lookups search all of parent's descendants, including views
    // that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeBackgroundBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    missingId: {
      ImageView ivHomeBg = ViewBindings.findChildViewById(rootView, R.id.iv_home_bg);
      if (ivHomeBg == null) {
        id = R.id.iv_home_bg;
        break missingId;
      }

      LottieAnimationView lottieHomeBg = ViewBindings.findChildViewById(rootView, R.id.lottie_home_bg);
      if (lottieHomeBg == null) {
        id = R.id.lottie_home_bg;
        break missingId;
      }

      // No cast is applied to rootView, so any view type is accepted as the root.
      return new LayoutHomeBackgroundBinding(rootView, ivHomeBg, lottieHomeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
