/*
 * Binds the exovideo_controller layout, a LinearLayout holding duration and position text views, a
 * SeekBar, a tv_speed text view, and fullscreen and pause images. inflate builds the view tree and
 * bind looks up the six children in the order exo_duration, exo_position,
 * mediacontroller_progress, tv_speed, vcv_fullscreen, vcv_pause. Only a complete set yields an
 * instance. Unlike ExoplayerControllerBinding it has no separate root field, and it has tv_speed
 * and vcv_pause where that class has img_play.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ExovideoControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView vcvFullscreen;

  @NonNull
  public final ImageView vcvPause;

  /**
   * Argument order must match bind's call: three parameters are TextViews and two are ImageViews,
   * so swapping two same-typed arguments would still compile but wire the wrong views.
   */
  private ExovideoControllerBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull SeekBar mediacontrollerProgress,
      @NonNull TextView tvSpeed, @NonNull ImageView vcvFullscreen, @NonNull ImageView vcvPause) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.tvSpeed = tvSpeed;
    this.vcvFullscreen = vcvFullscreen;
    this.vcvPause = vcvPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExovideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added at the end of parent via addView; with false the
   * caller owns placement.
   */
  @NonNull
  public static ExovideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exovideo_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExovideoControllerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.vcv_fullscreen;
      ImageView vcvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (vcvFullscreen == null) {
        break missingId;
      }

      // vcv_pause is the last lookup, so reaching the return means all six ids resolved.
      id = R.id.vcv_pause;
      ImageView vcvPause = ViewBindings.findChildViewById(rootView, id);
      if (vcvPause == null) {
        break missingId;
      }

      return new ExovideoControllerBinding((LinearLayout) rootView, exoDuration, exoPosition,
          mediacontrollerProgress, tvSpeed, vcvFullscreen, vcvPause);
    }
    // Reached only through a break; the NullPointerException signals an inflated layout that lacks
    // an id this class expects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
