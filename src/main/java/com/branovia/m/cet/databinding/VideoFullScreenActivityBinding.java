/*
 * Binds the video_full_screen_activity layout, which holds a GXVodStd view under a LinearLayout
 * root. The inflate overloads delegate to bind, which requires gxvod and exposes the root both
 * through getRoot and through the rlRoot field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;

public final class VideoFullScreenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GXVodStd gxvod;

  @NonNull
  public final LinearLayout rlRoot;

  private VideoFullScreenActivityBinding(@NonNull LinearLayout rootView, @NonNull GXVodStd gxvod,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.gxvod = gxvod;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.video_full_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFullScreenActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gxvod;
      GXVodStd gxvod = ViewBindings.findChildViewById(rootView, id);
      if (gxvod == null) {
        break missingId;
      }

      // rlRoot is the root itself, taken by cast rather than by lookup, because findChildViewById
      // searches only the descendants of rootView; a root of another type throws
      // ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new VideoFullScreenActivityBinding((LinearLayout) rootView, gxvod, rlRoot);
    }
    // gxvod is the only lookup, so it is the only ID this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
