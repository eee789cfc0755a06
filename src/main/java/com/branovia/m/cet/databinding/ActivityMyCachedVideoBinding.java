/*
 * Binds the cached-video activity layout to typed public fields so callers can reach its views
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which pass the new view tree to bind, or passes an already inflated tree
 * straight to bind. bind resolves all fourteen child views by id in a fixed order and builds the
 * binding only when every one of them is found. Otherwise it throws an exception that names the
 * first id it could not find. Each field is final and set once in the private constructor, so a
 * binding always refers to the views of the one tree it was built from.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityMyCachedVideoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final CardView ivAlbumCoverContainer;

  @NonNull
  public final ImageView ivSelectAllVideo;

  @NonNull
  public final LinearLayout llSdcardStatus;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSdcardAvailable;

  @NonNull
  public final TextView tvSdcardUsed;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectStatus;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * a non-null view found under the same root.
   */
  private ActivityMyCachedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull ConstraintLayout clEdit,
      @NonNull GeneralBar generalBar, @NonNull ImageView ivAlbumCover,
      @NonNull CardView ivAlbumCoverContainer, @NonNull ImageView ivSelectAllVideo,
      @NonNull LinearLayout llSdcardStatus, @NonNull RecyclerView rvVideoList,
      @NonNull TextView tvAlbumTitle, @NonNull TextView tvDelete,
      @NonNull TextView tvSdcardAvailable, @NonNull TextView tvSdcardUsed,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectStatus) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clEdit = clEdit;
    this.generalBar = generalBar;
    this.ivAlbumCover = ivAlbumCover;
    this.ivAlbumCoverContainer = ivAlbumCoverContainer;
    this.ivSelectAllVideo = ivSelectAllVideo;
    this.llSdcardStatus = llSdcardStatus;
    this.rvVideoList = rvVideoList;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvDelete = tvDelete;
    this.tvSdcardAvailable = tvSdcardAvailable;
    this.tvSdcardUsed = tvSdcardUsed;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectStatus = tvSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is built without parent layout params and left
   * detached, for callers that attach it themselves.
   */
  @NonNull
  public static ActivityMyCachedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachToRoot false, so it only supplies layout
   * params during inflation. The explicit addView below does any attaching, and bind runs on the
   * new root in both cases.
   */
  @NonNull
  public static ActivityMyCachedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_cached_video, parent, false);
    // Attaching here rather than in the inflater keeps root as the inflated layout itself, not the
    // parent, which bind needs in order to cast it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, because the success path casts it to
   * ConstraintLayout. Each id is stored in id before its lookup, so when a lookup returns null the
   * break leaves id holding exactly the view that was missing.
   */
  @NonNull
  public static ActivityMyCachedVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Example: if bottom_bar is found but cl_edit is not, id was set to R.id.cl_edit just before
      // the failed lookup, so the message names that resource and the twelve later ids are never
      // checked.
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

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

      id = R.id.iv_select_all_video;
      ImageView ivSelectAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAllVideo == null) {
        break missingId;
      }

      id = R.id.ll_sdcard_status;
      LinearLayout llSdcardStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSdcardStatus == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_sdcard_available;
      TextView tvSdcardAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcardAvailable == null) {
        break missingId;
      }

      id = R.id.tv_sdcard_used;
      TextView tvSdcardUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcardUsed == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root of any other type fails this cast
      // with a ClassCastException.
      return new ActivityMyCachedVideoBinding((ConstraintLayout) rootView, bottomBar, clEdit,
          generalBar, ivAlbumCover, ivAlbumCoverContainer, ivSelectAllVideo, llSdcardStatus,
          rvVideoList, tvAlbumTitle, tvDelete, tvSdcardAvailable, tvSdcardUsed, tvSelectAll,
          tvSelectStatus);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // names the missing view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
