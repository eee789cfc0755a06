/*
 * Binds the live_detail_free_video_activity layout. It holds a SurfaceView, a ProgressBar and an
 * included indicator that gets its own nested binding. inflate loads the layout unattached, adds
 * it to a parent on request, and calls bind. bind finds the indicator first and hands it to
 * MediaPlayerIndicatorBinding.bind, then finds the progress bar and the surface. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class LiveDetailFreeVideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the indicator's children through it and
   * not through this class.
   */
  @NonNull
  public final MediaPlayerIndicatorBinding llMediaPlayerIndicator;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The same object as rootView: bind assigns the root itself instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SurfaceView svCourse;

  private LiveDetailFreeVideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaPlayerIndicatorBinding llMediaPlayerIndicator, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlRoot, @NonNull SurfaceView svCourse) {
    this.rootView = rootView;
    this.llMediaPlayerIndicator = llMediaPlayerIndicator;
    this.pbLoading = pbLoading;
    this.rlRoot = rlRoot;
    this.svCourse = svCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailFreeVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailFreeVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; a later addView call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_detail_free_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailFreeVideoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_media_player_indicator;
      View llMediaPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMediaPlayerIndicator == null) {
        break missingId;
      }
      // The nested bind runs before pb_loading is checked, so the indicator's own lookups happen
      // even when a later child of this layout is missing.
      MediaPlayerIndicatorBinding binding_llMediaPlayerIndicator = MediaPlayerIndicatorBinding.bind(llMediaPlayerIndicator);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Not looked up by ID: rlRoot is taken from rootView, so it and getRoot() return one object.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sv_course;
      SurfaceView svCourse = ViewBindings.findChildViewById(rootView, id);
      if (svCourse == null) {
        break missingId;
      }

      return new LiveDetailFreeVideoActivityBinding((RelativeLayout) rootView,
          binding_llMediaPlayerIndicator, pbLoading, rlRoot, svCourse);
    }
    // id is left at the failed lookup. If only sv_course is absent, the indicator and progress bar
    // bind first, then the break follows id = R.id.sv_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
