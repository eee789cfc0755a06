/*
 * Binds the popup_screen_shot_share layout to typed fields. inflate builds the tree, and bind
 * resolves the screenshot image, the share content container and five text views by id.
 * llRootShare is the root LinearLayout itself rather than a looked-up child, so it and getRoot
 * return the same object. Lookups run in order, and the first null makes bind throw a
 * NullPointerException naming that id.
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

public final class PopupScreenShotShareBinding implements ViewBinding {
  /**
   * The same object as llRootShare; both fields hold the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScreenShot;

  /**
   * Set from the root by a cast and not by an id lookup, so it can never be null and never
   * triggers the missing-view exception.
   */
  @NonNull
  public final LinearLayout llRootShare;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWechat;

  private PopupScreenShotShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScreenShot, @NonNull LinearLayout llRootShare,
      @NonNull LinearLayout llShareContent, @NonNull TextView tvCancel,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.ivScreenShot = ivScreenShot;
    this.llRootShare = llRootShare;
    this.llShareContent = llShareContent;
    this.tvCancel = tvCancel;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScreenShotShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScreenShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params, while
    // bind receives this layout's root. That root must be the LinearLayout later stored as
    // llRootShare.
    View root = inflater.inflate(R.layout.popup_screen_shot_share, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, even though the parameter is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScreenShotShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, so that id names it.
    int id;
    missingId: {
      id = R.id.iv_screen_shot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      // This step neither changes id nor checks for null. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining six lookups run.
      LinearLayout llRootShare = (LinearLayout) rootView;

      id = R.id.ll_share_content;
      LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The root is cast a second time and passed as rootView, so getRoot and llRootShare end up
      // as the same instance.
      return new PopupScreenShotShareBinding((LinearLayout) rootView, ivScreenShot, llRootShare,
          llShareContent, tvCancel, tvShareCircle, tvShareFriend, tvShareSina, tvShareWechat);
    }
    // id is left at iv_screen_shot or at one of the lookups after the root cast. For example, if
    // tv_share_sina is absent, the four views before it are found and the message names
    // tv_share_sina.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
