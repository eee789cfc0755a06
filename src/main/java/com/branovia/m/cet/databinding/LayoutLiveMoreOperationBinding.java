/*
 * Binds a small layout rooted in a ConstraintLayout and exposes two ImageViews, a plain View, a
 * Lottie animation view and two TextViews as final fields. The inflate overloads inflate without
 * attaching, add the root to the parent on request, and then hand it to bind. bind resolves the
 * six children in a fixed order and throws with the first missing ID's name if any lookup fails.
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

public final class LayoutLiveMoreOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHandUp;

  /**
   * Held as a plain View, so its lookup performs no narrowing cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHandUp;

  /**
   * Private. Only bind calls it, passing the six views in the same order it looked them up.
   */
  private LayoutLiveMoreOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull ImageView ivHandUp, @NonNull View line,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvCancel,
      @NonNull TextView tvHandUp) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHandUp = ivHandUp;
    this.line = line;
    this.lottieView = lottieView;
    this.tvCancel = tvCancel;
    this.tvHandUp = tvHandUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is returned. A given parent only
    // supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.layout_live_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMoreOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the lookup, so a break leaves id pointing at the absent
    // view. Example: with line missing, iv_gift and iv_hand_up are found, id becomes R.id.line,
    // and the break skips lottie_view, tv_cancel and tv_hand_up.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_hand_up;
      ImageView ivHandUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hand_up;
      TextView tvHandUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHandUp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new LayoutLiveMoreOperationBinding((ConstraintLayout) rootView, ivGift, ivHandUp, line,
          lottieView, tvCancel, tvHandUp);
    }
    // Turns the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
