/*
 * Binds the media_controller layout, a LinearLayout holding a progress SeekBar, a speed label,
 * fullscreen and pause ImageButtons and a time label. The inflate overloads inflate without
 * attaching, add the root to the parent when asked, then call bind. bind fetches the five children
 * in a set order, recording each id first, and constructs the binding only after all are found; a
 * miss ends in a NullPointerException carrying the resource name.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageButton vcvFullscreen;

  @NonNull
  public final ImageButton vcvPause;

  @NonNull
  public final TextView vcvTime;

  private MediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar mediacontrollerProgress, @NonNull TextView tvSpeed,
      @NonNull ImageButton vcvFullscreen, @NonNull ImageButton vcvPause,
      @NonNull TextView vcvTime) {
    this.rootView = rootView;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.tvSpeed = tvSpeed;
    this.vcvFullscreen = vcvFullscreen;
    this.vcvPause = vcvPause;
    this.vcvTime = vcvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order matters only for the message: with vcv_pause and vcv_time both missing, the block
    // stops at vcv_pause and the later lookup never runs.
    missingId: {
      id = R.id.mediacontroller_progress;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of counting as missing.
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
      ImageButton vcvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (vcvFullscreen == null) {
        break missingId;
      }

      id = R.id.vcv_pause;
      ImageButton vcvPause = ViewBindings.findChildViewById(rootView, id);
      if (vcvPause == null) {
        break missingId;
      }

      id = R.id.vcv_time;
      TextView vcvTime = ViewBindings.findChildViewById(rootView, id);
      if (vcvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here after all children
      // were found.
      return new MediaControllerBinding((LinearLayout) rootView, mediacontrollerProgress, tvSpeed,
          vcvFullscreen, vcvPause, vcvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
