/*
 * Binds the views of the direct_seeding_float layout to typed final fields, so callers reach them
 * without repeated findViewById calls. Either inflate overload inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up every required child by ID in a
 * fixed order. The first ID that cannot be found stops the lookups and is reported in a
 * NullPointerException, so a binding that is returned has every field set. The root must be a
 * FrameLayout because bind casts it, and that same object is exposed both through getRoot and as
 * frameVideos.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.MyTextViewEx;
import com.branovia.m.cet.R;

/**
 * Instances only hold views: every field is final and is assigned once in the private constructor,
 * which only bind calls.
 */
public final class DirectSeedingFloatBinding implements ViewBinding {
  /**
   * The inflated or supplied root view, returned by getRoot; it is the same object as frameVideos.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout bottomControlBar;

  @NonNull
  public final Button btnSwitchViews;

  @NonNull
  public final ConstraintLayout chatView;

  @NonNull
  public final ConstraintLayout controlBar;

  /**
   * Not found by a child lookup: bind stores the cast root here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final FrameLayout frameVideos;

  @NonNull
  public final ConstraintLayout handUpSpeaking;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDisableLandscapeChat;

  @NonNull
  public final MyTextViewEx mtvChatMessage;

  @NonNull
  public final GSDocViewGx simpleDocview;

  @NonNull
  public final TextView speaking;

  @NonNull
  public final TextView tvHandUp;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuickInputLandscape;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggleIdc;

  @NonNull
  public final View vFrame;

  @NonNull
  public final RelativeLayout videoContainer;

  private DirectSeedingFloatBinding(@NonNull FrameLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull ConstraintLayout bottomControlBar,
      @NonNull Button btnSwitchViews, @NonNull ConstraintLayout chatView,
      @NonNull ConstraintLayout controlBar, @NonNull FrameLayout frameVideos,
      @NonNull ConstraintLayout handUpSpeaking, @NonNull ImageView imgFullscreen,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivDisableLandscapeChat, @NonNull MyTextViewEx mtvChatMessage,
      @NonNull GSDocViewGx simpleDocview, @NonNull TextView speaking, @NonNull TextView tvHandUp,
      @NonNull TextView tvIdentify, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvQuickInputLandscape, @NonNull TextView tvTitle,
      @NonNull TextView tvToggleIdc, @NonNull View vFrame, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.bottomControlBar = bottomControlBar;
    this.btnSwitchViews = btnSwitchViews;
    this.chatView = chatView;
    this.controlBar = controlBar;
    this.frameVideos = frameVideos;
    this.handUpSpeaking = handUpSpeaking;
    this.imgFullscreen = imgFullscreen;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDisableLandscapeChat = ivDisableLandscapeChat;
    this.mtvChatMessage = mtvChatMessage;
    this.simpleDocview = simpleDocview;
    this.speaking = speaking;
    this.tvHandUp = tvHandUp;
    this.tvIdentify = tvIdentify;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvQuickInputLandscape = tvQuickInputLandscape;
    this.tvTitle = tvTitle;
    this.tvToggleIdc = tvToggleIdc;
    this.vFrame = vFrame;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into LayoutParams until
   * something adds the root to a container.
   */
  @NonNull
  public static DirectSeedingFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectSeedingFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the layout's own root rather than
    // the parent. A given parent still supplies LayoutParams for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.direct_seeding_float, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and calls a method on parent, so a parent must be
      // passed in that case.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static DirectSeedingFloatBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, and the error message reports that view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; the lookups after the failing one never run.
    missingId: {
      id = R.id.bg_bottom;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view carries the ID.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bottom_control_bar;
      ConstraintLayout bottomControlBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlBar == null) {
        break missingId;
      }

      id = R.id.btn_switch_views;
      Button btnSwitchViews = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchViews == null) {
        break missingId;
      }

      id = R.id.chat_view;
      ConstraintLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.control_bar;
      ConstraintLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; the constructor call
      // below casts the same object again.
      FrameLayout frameVideos = (FrameLayout) rootView;

      id = R.id.hand_up_speaking;
      ConstraintLayout handUpSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (handUpSpeaking == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_disable_landscape_chat;
      ImageView ivDisableLandscapeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableLandscapeChat == null) {
        break missingId;
      }

      id = R.id.mtv_chat_message;
      MyTextViewEx mtvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtvChatMessage == null) {
        break missingId;
      }

      id = R.id.simple_docview;
      GSDocViewGx simpleDocview = ViewBindings.findChildViewById(rootView, id);
      if (simpleDocview == null) {
        break missingId;
      }

      id = R.id.speaking;
      TextView speaking = ViewBindings.findChildViewById(rootView, id);
      if (speaking == null) {
        break missingId;
      }

      id = R.id.tv_hand_up;
      TextView tvHandUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHandUp == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_quick_input_landscape;
      TextView tvQuickInputLandscape = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInputLandscape == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toggle_idc;
      TextView tvToggleIdc = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleIdc == null) {
        break missingId;
      }

      id = R.id.v_frame;
      View vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all 24 child lookups returned non-null.
      return new DirectSeedingFloatBinding((FrameLayout) rootView, bgBottom, bgTop,
          bottomControlBar, btnSwitchViews, chatView, controlBar, frameVideos, handUpSpeaking,
          imgFullscreen, ivAvatar, ivBack, ivClose, ivDisableLandscapeChat, mtvChatMessage,
          simpleDocview, speaking, tvHandUp, tvIdentify, tvName, tvNumber, tvQuickInputLandscape,
          tvTitle, tvToggleIdc, vFrame, videoContainer);
    }
    // getResourceName turns the stored ID into package:type/entry form. For example, if bg_top is
    // absent, the lookups stop there and the message ends with id/bg_top, even when later views
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to catch it, and it passes out
    // through inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
