/*
 * Binds the views of the live_broadcast_chat_right layout. inflate creates the layout without
 * attaching it, adds it to the parent only on request, and delegates to bind. bind resolves eight
 * children by ID in a fixed order: three images, a RelativeLayout, a LinearLayout, a MyTextViewEx
 * and two text views. It returns them with the RelativeLayout root, or throws a
 * NullPointerException for the first one absent. The field names and IDs mirror the left-hand chat
 * binding, and only the type of ll differs between the two.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gensee.view.MyTextViewEx;
import com.branovia.m.cet.R;

public final class LiveBroadcastChatRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIdentify;

  /**
   * Unlike the left-hand chat binding, ll is a RelativeLayout here, so code that casts ll to
   * LinearLayout works only for left rows.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llLiveChatBgimg;

  /**
   * Typed as MyTextViewEx; the layout's mtv_chat_message view must be that class, or the lookup in
   * bind fails with a cast error.
   */
  @NonNull
  public final MyTextViewEx mtvChatMessage;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvName;

  private LiveBroadcastChatRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIdentify, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llLiveChatBgimg, @NonNull MyTextViewEx mtvChatMessage,
      @NonNull TextView tvIdentify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.ivAvatar = ivAvatar;
    this.ivIdentify = ivIdentify;
    this.ll = ll;
    this.llLiveChatBgimg = llLiveChatBgimg;
    this.mtvChatMessage = mtvChatMessage;
    this.tvIdentify = tvIdentify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBroadcastChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBroadcastChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as this layout's own root. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.live_broadcast_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBroadcastChatRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.ll;
      // The declared RelativeLayout type is what findChildViewById casts to. A layout whose ll is
      // a different class throws ClassCastException here rather than the missing-view exception.
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_live_chat_bgimg;
      LinearLayout llLiveChatBgimg = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChatBgimg == null) {
        break missingId;
      }

      id = R.id.mtv_chat_message;
      MyTextViewEx mtvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; otherwise the cast throws
      // ClassCastException after all eight lookups have passed.
      return new LiveBroadcastChatRightBinding((RelativeLayout) rootView, imgBg, ivAvatar,
          ivIdentify, ll, llLiveChatBgimg, mtvChatMessage, tvIdentify, tvName);
    }
    // id is left at the lookup that broke out. For example, a missing ll_live_chat_bgimg stops the
    // block after id = R.id.ll_live_chat_bgimg, and the message ends in id/ll_live_chat_bgimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
