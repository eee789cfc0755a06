/*
 * Binds the exoplayer_controller layout: two time text views, a play image, a SeekBar, a
 * fullscreen image, plus the root LinearLayout exposed twice, privately as rootView and publicly
 * as root. bind resolves the five children by id in declaration order and throws on the first
 * missing one. The root field is taken straight from the view passed in, so it can never be the
 * cause of that exception.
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

public final class ExoplayerControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  /**
   * Holds the same object that getRoot returns; a change made through either reference affects one
   * view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView vcvFullscreen;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private ExoplayerControllerBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull ImageView imgPlay,
      @NonNull SeekBar mediacontrollerProgress, @NonNull LinearLayout root,
      @NonNull ImageView vcvFullscreen) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.imgPlay = imgPlay;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.root = root;
    this.vcvFullscreen = vcvFullscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attaching happens below only when asked, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.exoplayer_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerControllerBinding bind(@NonNull View rootView) {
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

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      // The root id is not searched for: the passed view itself is cast, so this step cannot break
      // out. A root that is not a LinearLayout fails with ClassCastException instead of the
      // missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.vcv_fullscreen;
      ImageView vcvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (vcvFullscreen == null) {
        break missingId;
      }

      // rootView and root receive the same reference here.
      return new ExoplayerControllerBinding((LinearLayout) rootView, exoDuration, exoPosition,
          imgPlay, mediacontrollerProgress, root, vcvFullscreen);
    }
    // Example: if exo_duration, exo_position, img_play and mediacontroller_progress resolve but
    // vcv_fullscreen does not, the message names vcv_fullscreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
