/*
 * Holds references to the item_download_album views: a cover image with its CardView, a title, a
 * video count, a trailing image and the ConstraintLayout root. inflate builds the tree detached,
 * adds it to parent only on request, and delegates to bind. bind checks the five children in a
 * fixed order and throws naming the first absent id. The root field and getRoot return the same
 * object.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemDownloadAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumCover;

  /**
   * bind finds this and ivAlbumCover each by its own id among all descendants, so neither lookup
   * depends on how the two are nested.
   */
  @NonNull
  public final CardView ivAlbumCoverContainer;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvVideoCount;

  private ItemDownloadAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbumCover, @NonNull CardView ivAlbumCoverContainer,
      @NonNull ImageView ivNext, @NonNull ConstraintLayout root, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.ivAlbumCover = ivAlbumCover;
    this.ivAlbumCoverContainer = ivAlbumCoverContainer;
    this.ivNext = ivNext;
    this.root = root;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout params here; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is cover, container, next, title, count; with the cover present and both container and
    // count absent, id holds iv_album_cover_container when the block is left, so that name is
    // reported.
    missingId: {
      id = R.id.iv_album_cover;
      ImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.iv_album_cover_container;
      CardView ivAlbumCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCoverContainer == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, so a wrong root type throws ClassCastException only after
      // the first three children are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      return new ItemDownloadAlbumBinding((ConstraintLayout) rootView, ivAlbumCover,
          ivAlbumCoverContainer, ivNext, root, tvAlbumTitle, tvVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
