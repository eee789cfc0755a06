/*
 * Binds the media_player_indicator layout, a LinearLayout carrying an indicator ImageView and a
 * TextView. inflate creates the layout unattached, adds it to the parent only when attachToParent
 * is true, and delegates to bind. bind checks the image first and the text second, returns the
 * binding only if both exist, and otherwise throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MediaPlayerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMediaPlayerIndicator;

  @NonNull
  public final TextView tvMediaPlayerIndicator;

  private MediaPlayerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMediaPlayerIndicator, @NonNull TextView tvMediaPlayerIndicator) {
    this.rootView = rootView;
    this.ivMediaPlayerIndicator = ivMediaPlayerIndicator;
    this.tvMediaPlayerIndicator = tvMediaPlayerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from it, even
    // though the view is not added yet.
    View root = inflater.inflate(R.layout.media_player_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerIndicatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A root without either child reports iv_media_player_indicator, since the image lookup runs
    // first and the block is left before the text lookup.
    missingId: {
      id = R.id.iv_media_player_indicator;
      ImageView ivMediaPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlayerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_media_player_indicator;
      TextView tvMediaPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaPlayerIndicator == null) {
        break missingId;
      }

      return new MediaPlayerIndicatorBinding((LinearLayout) rootView, ivMediaPlayerIndicator,
          tvMediaPlayerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
