/*
 * Binds the media_controll_title layout, a LinearLayout holding back, share and title TextViews.
 * Each inflate overload inflates detached, adds the root to the parent on request and hands it to
 * bind. bind looks up the three children in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws naming the first absent id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MediaControllTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMediaControllerBack;

  @NonNull
  public final TextView tvMediaControllerShare;

  @NonNull
  public final TextView tvMediaControllerTitle;

  private MediaControllTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMediaControllerBack, @NonNull TextView tvMediaControllerShare,
      @NonNull TextView tvMediaControllerTitle) {
    this.rootView = rootView;
    this.tvMediaControllerBack = tvMediaControllerBack;
    this.tvMediaControllerShare = tvMediaControllerShare;
    this.tvMediaControllerTitle = tvMediaControllerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_controll_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so leaving the block early reports the first missing
    // view: with share and title both absent, the message names tv_media_controller_share.
    missingId: {
      id = R.id.tv_media_controller_back;
      // findChildViewById searches the root's children, not the root itself, and returns null for
      // a root that is not a ViewGroup, which sends the first step out with this id.
      TextView tvMediaControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaControllerBack == null) {
        break missingId;
      }

      id = R.id.tv_media_controller_share;
      TextView tvMediaControllerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaControllerShare == null) {
        break missingId;
      }

      id = R.id.tv_media_controller_title;
      TextView tvMediaControllerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaControllerTitle == null) {
        break missingId;
      }

      return new MediaControllTitleBinding((LinearLayout) rootView, tvMediaControllerBack,
          tvMediaControllerShare, tvMediaControllerTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
