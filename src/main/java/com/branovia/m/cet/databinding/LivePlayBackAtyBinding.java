/*
 * Gives typed access to the views of the live_play_back_aty layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks up fifteen child views by ID in a fixed order, throws on
 * the first one that is absent, and only then calls the private constructor, so every public field
 * of a returned instance is non-null.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.gxvod.view.GXChatListVod;
import com.branovia.m.cet.R;

public final class LivePlayBackAtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btBuy;

  @NonNull
  public final TextView directseedingChatLoadview;

  @NonNull
  public final ListView directseedingLvChat;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final GXChatListVod gxvod;

  @NonNull
  public final ImageView ivShowAllPlayback;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtInteractions;

  @NonNull
  public final TextView txtRecommends;

  /**
   * Private so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private LivePlayBackAtyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btBuy,
      @NonNull TextView directseedingChatLoadview, @NonNull ListView directseedingLvChat,
      @NonNull FrameLayout flRecommend, @NonNull GXChatListVod gxvod,
      @NonNull ImageView ivShowAllPlayback, @NonNull LinearLayout llBuy,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvBuy, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull TextView txtInteractions,
      @NonNull TextView txtRecommends) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.directseedingChatLoadview = directseedingChatLoadview;
    this.directseedingLvChat = directseedingLvChat;
    this.flRecommend = flRecommend;
    this.gxvod = gxvod;
    this.ivShowAllPlayback = ivShowAllPlayback;
    this.llBuy = llBuy;
    this.rlChat = rlChat;
    this.rlVideo = rlVideo;
    this.rvRecommend = rvRecommend;
    this.tvBuy = tvBuy;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.txtInteractions = txtInteractions;
    this.txtRecommends = txtRecommends;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and its layout params are not resolved against any
   * container.
   */
  @NonNull
  public static LivePlayBackAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayBackAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind always receives the layout's own
    // root; parent, when given, still shapes that root's layout params.
    View root = inflater.inflate(R.layout.live_play_back_aty, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayBackAtyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw; checks run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.bt_buy;
      // findChildViewById yields null when no view with this ID lies under rootView; a view of
      // another class under the ID fails the cast to the declared type with ClassCastException.
      TextView btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.directseeding_chat_loadview;
      TextView directseedingChatLoadview = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatLoadview == null) {
        break missingId;
      }

      id = R.id.directseeding_lv_chat;
      ListView directseedingLvChat = ViewBindings.findChildViewById(rootView, id);
      if (directseedingLvChat == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.gxvod;
      GXChatListVod gxvod = ViewBindings.findChildViewById(rootView, id);
      if (gxvod == null) {
        break missingId;
      }

      id = R.id.iv_show_all_playback;
      ImageView ivShowAllPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAllPlayback == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_interactions;
      TextView txtInteractions = ViewBindings.findChildViewById(rootView, id);
      if (txtInteractions == null) {
        break missingId;
      }

      id = R.id.txt_recommends;
      TextView txtRecommends = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommends == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new LivePlayBackAtyBinding((RelativeLayout) rootView, btBuy, directseedingChatLoadview,
          directseedingLvChat, flRecommend, gxvod, ivShowAllPlayback, llBuy, rlChat, rlVideo,
          rvRecommend, tvBuy, tvEmpty, tvTitle, txtInteractions, txtRecommends);
    }
    // getResourceName turns the numeric ID into its full name, e.g. a missing tv_title gives a
    // message ending in :id/tv_title after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, since every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
