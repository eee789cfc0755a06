/*
 * Binds the vr_fragment layout: a RelativeLayout root with an ImageView, two RecyclerViews, a
 * title RelativeLayout, a TextView and a TextureView. Inflation hands the root to bind, which
 * fetches each child by id in sequence and builds the binding only once all six are present. The
 * root itself is taken by a cast partway through the lookups. The first id not found is turned
 * into a NullPointerException that names it.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class VrFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageScan;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Same object as rootView; both are set from casts of the view given to bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextureView videoRootFl;

  private VrFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageScan,
      @NonNull RecyclerView itemRecyclerView, @NonNull RecyclerView navRecyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout root, @NonNull TextView tvTitle,
      @NonNull TextureView videoRootFl) {
    this.rootView = rootView;
    this.imageScan = imageScan;
    this.itemRecyclerView = itemRecyclerView;
    this.navRecyclerView = navRecyclerView;
    this.rlTitle = rlTitle;
    this.root = root;
    this.tvTitle = tvTitle;
    this.videoRootFl = videoRootFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.vr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.image_scan;
      // Only views below rootView are searched; null means no descendant has image_scan, and
      // control leaves the block for the error path.
      ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.navRecyclerView;
      RecyclerView navRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast sits between lookups: a root of another type passes the first four checks and
      // then throws ClassCastException here, before tv_title is tried.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_root_fl;
      // A view with video_root_fl that is not a TextureView throws ClassCastException at this
      // assignment rather than being reported as missing.
      TextureView videoRootFl = ViewBindings.findChildViewById(rootView, id);
      if (videoRootFl == null) {
        break missingId;
      }

      return new VrFragmentBinding((RelativeLayout) rootView, imageScan, itemRecyclerView,
          navRecyclerView, rlTitle, root, tvTitle, videoRootFl);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_title when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
