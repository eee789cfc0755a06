/*
 * Gives typed access to the videodownload_act layout: a GeneralBar, a storage-status LinearLayout,
 * a RecyclerView and three text views under a RelativeLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up the six children in a fixed order and stops at the first
 * missing one. The private constructor is reached only from bind after all lookups succeed, so
 * each public field of a returned binding is non-null.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class VideodownloadActBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final LinearLayout llSdcardStatus;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSdcardAvailable;

  @NonNull
  public final TextView tvSdcardUsed;

  private VideodownloadActBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBar generalBar, @NonNull LinearLayout llSdcardStatus,
      @NonNull RecyclerView rvItem, @NonNull TextView tvIntro,
      @NonNull TextView tvSdcardAvailable, @NonNull TextView tvSdcardUsed) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.llSdcardStatus = llSdcardStatus;
    this.rvItem = rvItem;
    this.tvIntro = tvIntro;
    this.tvSdcardAvailable = tvSdcardAvailable;
    this.tvSdcardUsed = tvSdcardUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideodownloadActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideodownloadActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.videodownload_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideodownloadActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order general_bar, ll_sdcard_status, rvItem, tvIntro,
      // tv_sdcard_available, tv_sdcard_used. id is updated before each lookup, so a break keeps
      // the ID that failed.
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.ll_sdcard_status;
      LinearLayout llSdcardStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSdcardStatus == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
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

      // The cast happens after all six lookups, so a non-RelativeLayout root throws
      // ClassCastException only once every child has been found.
      return new VideodownloadActBinding((RelativeLayout) rootView, generalBar, llSdcardStatus,
          rvItem, tvIntro, tvSdcardAvailable, tvSdcardUsed);
    }
    // If only tv_sdcard_used is absent, id still holds R.id.tv_sdcard_used, and the message ends
    // with id/tv_sdcard_used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
