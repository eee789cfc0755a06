/*
 * Holds references to the item_download_video views: a choice image, a progress bar, a size
 * container, several text views for title, duration, quality, sizes and download state, and the
 * ConstraintLayout root. inflate creates the tree without attaching it, adds it to parent only
 * when asked, and passes it to bind. bind looks up ten children one after another and casts the
 * root. It then either builds the binding with all eleven public references or throws naming the
 * first id not found.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Found by its own id like the text views, so bind does not depend on which of them sit inside
   * it.
   */
  @NonNull
  public final LinearLayout llSizePart;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCurrentSize;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeDivider;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemDownloadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoose, @NonNull LinearLayout llSizePart,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout root,
      @NonNull TextView tvCurrentSize, @NonNull TextView tvDownload, @NonNull TextView tvDuration,
      @NonNull TextView tvQuality, @NonNull TextView tvSize, @NonNull TextView tvSizeDivider,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llSizePart = llSizePart;
    this.progress = progress;
    this.root = root;
    this.tvCurrentSize = tvCurrentSize;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvQuality = tvQuality;
    this.tvSize = tvSize;
    this.tvSizeDivider = tvSizeDivider;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params from the layout are not
    // resolved against a container; the three-argument form applies when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so attaching happens below through addView; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If iv_choose and ll_size_part are found but progress is not, id was last set to
    // R.id.progress, so the message names progress and no later lookup runs.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_size_part;
      LinearLayout llSizePart = ViewBindings.findChildViewById(rootView, id);
      if (llSizePart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups pass, so a wrong root type shows up as
      // ClassCastException at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_current_size;
      TextView tvCurrentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSize == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_divider;
      TextView tvSizeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDivider == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemDownloadVideoBinding((ConstraintLayout) rootView, ivChoose, llSizePart,
          progress, root, tvCurrentSize, tvDownload, tvDuration, tvQuality, tvSize, tvSizeDivider,
          tvVideoTitle);
    }
    // getResourceName gives the package:type/entry string, and concat appends it to the fixed
    // prefix before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
