/*
 * Binds the live_broadcast_talk_right layout, whose root is a ConstraintLayout. inflate creates
 * the layout detached, adds it to the parent when asked, and hands the root to bind. bind locates
 * the avatar image, a MyTextViewEx message and two text views by ID. The field names and lookup
 * order match the left-hand talk binding, so one code path can fill either side. A missing view
 * ends in a NullPointerException that names its ID.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gensee.view.MyTextViewEx;
import com.branovia.m.cet.R;

public final class LiveBroadcastTalkRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MyTextViewEx mtvChatMessage;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvName;

  private LiveBroadcastTalkRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull MyTextViewEx mtvChatMessage,
      @NonNull TextView tvIdentify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mtvChatMessage = mtvChatMessage;
    this.tvIdentify = tvIdentify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBroadcastTalkRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBroadcastTalkRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root remains the inflated layout because attachment is left to addView. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.live_broadcast_talk_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBroadcastTalkRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // The cast demands a ConstraintLayout root; any other root class throws ClassCastException
      // even though all four children were found.
      return new LiveBroadcastTalkRightBinding((ConstraintLayout) rootView, ivAvatar,
          mtvChatMessage, tvIdentify, tvName);
    }
    // id was last set before the failing lookup. For example, with only mtv_chat_message missing,
    // the message ends in id/mtv_chat_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
