/*
 * Gives typed access to the test_exovideo layout: an ExoPlayer PlayerView, a SurfaceView and two
 * text views under a LinearLayout root. The inflate overloads build the tree and delegate to bind.
 * bind requires all four children and checks them in the order playerView, surfaceView, tv_play,
 * txt_speed, reporting the first one absent by its resource name.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branovia.m.cet.R;

public final class TestExovideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView txtSpeed;

  private TestExovideoBinding(@NonNull LinearLayout rootView, @NonNull PlayerView playerView,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvPlay, @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.surfaceView = surfaceView;
    this.tvPlay = tvPlay;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestExovideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestExovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so a null parent is fine only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.test_exovideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestExovideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break still knows which view was missing; the block
      // exits normally only through the return.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a rootView that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new TestExovideoBinding((LinearLayout) rootView, playerView, surfaceView, tvPlay,
          txtSpeed);
    }
    // If playerView and surfaceView are found but tv_play is not, id still holds R.id.tv_play, and
    // the message ends with id/tv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
