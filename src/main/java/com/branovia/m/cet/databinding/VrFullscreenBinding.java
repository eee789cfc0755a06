/*
 * Binds the vr_fullscreen layout: a RelativeLayout root with a ProgressBar, an ExoPlayer
 * PlayerView and an included indicator layout. bind looks up the three children by id in order and
 * wraps the included one in its own MediaPlayerIndicatorBinding. Only then does it build this
 * binding. The first id not found becomes a NullPointerException naming it.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branovia.m.cet.R;

public final class VrFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fullscreenPb;

  @NonNull
  public final PlayerView fullscreenPlayerView;

  /**
   * A nested binding rather than a view, so the indicator's own children are reached through it.
   */
  @NonNull
  public final MediaPlayerIndicatorBinding llMediaPlayerIndicator;

  private VrFullscreenBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar fullscreenPb,
      @NonNull PlayerView fullscreenPlayerView,
      @NonNull MediaPlayerIndicatorBinding llMediaPlayerIndicator) {
    this.rootView = rootView;
    this.fullscreenPb = fullscreenPb;
    this.fullscreenPlayerView = fullscreenPlayerView;
    this.llMediaPlayerIndicator = llMediaPlayerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.vr_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fullscreen_pb;
      ProgressBar fullscreenPb = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPb == null) {
        break missingId;
      }

      id = R.id.fullscreen_playerView;
      PlayerView fullscreenPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPlayerView == null) {
        break missingId;
      }

      id = R.id.ll_media_player_indicator;
      // Looked up as a plain View because it is the root of an included layout; its inner views
      // are left to the nested binding's bind, which is called next with this view as its root.
      View llMediaPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMediaPlayerIndicator == null) {
        break missingId;
      }
      // Runs only after all three ids are found, so any exception thrown inside it comes from the
      // nested binding's own lookups and not from this method's missing-id path.
      MediaPlayerIndicatorBinding binding_llMediaPlayerIndicator = MediaPlayerIndicatorBinding.bind(llMediaPlayerIndicator);

      return new VrFullscreenBinding((RelativeLayout) rootView, fullscreenPb, fullscreenPlayerView,
          binding_llMediaPlayerIndicator);
    }
    // id holds the id of the lookup that failed, one of the three tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
