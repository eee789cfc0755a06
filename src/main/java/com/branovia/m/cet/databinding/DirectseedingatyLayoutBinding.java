/*
 * Binds the directseedingaty_layout resource to typed view references. inflate builds the view
 * tree from the layout, optionally adds it to a parent, then hands the root to bind. bind looks up
 * each required child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When every view is present, bind passes all the references
 * to the private constructor. All fields are final, so each reference stays fixed for the
 * binding's life, and reinflating needs a new binding. The root is a RelativeLayout and is exposed
 * both through getRoot and through the field main.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSVideoViewEx;
import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.BroadcastNoticeView;
import com.branovia.m.cet.broadcast.CourseBubbleView;

public final class DirectseedingatyLayoutBinding implements ViewBinding {
  /**
   * The layout's root; it is the same object stored in main, since bind casts the one root view
   * for both fields.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup that bind has already
   * checked for null, so none is null on a built binding.
   */
  public final RecyclerView avatarList;

  /**
   * Field types must match the classes used for these ids in the layout, since bind assigns each
   * lookup straight into a variable of the field's type.
   */
  public final BroadcastNoticeView broadcastNotice;

  public final ChatEditText chatEdittext;

  public final ConstraintLayout clBottomFloat;

  public final ConstraintLayout clBottomFloatLuckDraw;

  public final ConstraintLayout clFixedMsg;

  public final ConstraintLayout clGift;

  /**
   * Field names follow the layout ids in camel case, e.g. directseeding_chat_loadview becomes
   * directseedingChatLoadview, so renaming an id in the layout changes the field name callers use.
   */
  public final ImageView directseedingChatLoadview;

  public final TextView directseedingChatRemind;

  public final TextView directseedingExcessiveEn;

  public final TextView directseedingExcessiveTitle;

  public final TextView directseedingExcessiveZh;

  public final TextView directseedingLoadviewTitle;

  public final TextView directseedingLoadviewTutor;

  public final ListView directseedingLvChat;

  public final TextView directseedingTvGuibi;

  public final RelativeLayout directseedingatyLl;

  public final LinearLayout directseedingatyLoading;

  public final RelativeLayout hintRl;

  public final ImageView ivAvatarFixedMsg;

  public final ImageView ivBottomFloatClose;

  public final ImageView ivBottomFloatLuckDraw;

  public final ImageView ivGift;

  public final ImageView ivOnlyTeacherMsg;

  public final ImageView ivSendMsg;

  public final LottieAnimationView lavBottomFloat;

  public final LottieAnimationView lavBottomFloatLuckDraw;

  public final LinearLayout llChatInput;

  public final LinearLayout llOnlyTeacherMsg;

  /**
   * Not looked up by id: bind fills it from the root itself, so it can never be missing and always
   * equals getRoot().
   */
  public final RelativeLayout main;

  public final CourseBubbleView recommendBubble;

  public final RelativeLayout rlChangeName;

  public final RelativeLayout rlChat;

  public final ConstraintLayout roomInfo;

  public final GSVideoViewEx simpleVideoview;

  public final TextView tvBottomFloatLuckDrawTime;

  public final TextView tvContentFixedMsg;

  public final TextView tvCurrentName;

  public final TextView tvGift;

  public final TextView tvGiftIntro;

  public final TextView tvIdentify;

  public final TextView tvKefu;

  public final TextView tvMore;

  public final TextView tvName;

  public final TextView tvNameFixedMsg;

  public final TextView tvOnlineCount;

  public final TextView tvQuickInput;

  public final TextView tvRecommend;

  public final TextView tvSign;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding; it performs no checks and stores the
   * references it is given, in the same order as the field list.
   */
  private DirectseedingatyLayoutBinding(RelativeLayout rootView, RecyclerView avatarList,
      BroadcastNoticeView broadcastNotice, ChatEditText chatEdittext,
      ConstraintLayout clBottomFloat, ConstraintLayout clBottomFloatLuckDraw,
      ConstraintLayout clFixedMsg, ConstraintLayout clGift, ImageView directseedingChatLoadview,
      TextView directseedingChatRemind, TextView directseedingExcessiveEn,
      TextView directseedingExcessiveTitle, TextView directseedingExcessiveZh,
      TextView directseedingLoadviewTitle, TextView directseedingLoadviewTutor,
      ListView directseedingLvChat, TextView directseedingTvGuibi, RelativeLayout directseedingatyLl,
      LinearLayout directseedingatyLoading, RelativeLayout hintRl, ImageView ivAvatarFixedMsg,
      ImageView ivBottomFloatClose, ImageView ivBottomFloatLuckDraw, ImageView ivGift,
      ImageView ivOnlyTeacherMsg, ImageView ivSendMsg, LottieAnimationView lavBottomFloat,
      LottieAnimationView lavBottomFloatLuckDraw, LinearLayout llChatInput,
      LinearLayout llOnlyTeacherMsg, RelativeLayout main, CourseBubbleView recommendBubble,
      RelativeLayout rlChangeName, RelativeLayout rlChat, ConstraintLayout roomInfo,
      GSVideoViewEx simpleVideoview, TextView tvBottomFloatLuckDrawTime, TextView tvContentFixedMsg,
      TextView tvCurrentName, TextView tvGift, TextView tvGiftIntro, TextView tvIdentify,
      TextView tvKefu, TextView tvMore, TextView tvName, TextView tvNameFixedMsg,
      TextView tvOnlineCount, TextView tvQuickInput, TextView tvRecommend, TextView tvSign,
      TextView tvTitle) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.broadcastNotice = broadcastNotice;
    this.chatEdittext = chatEdittext;
    this.clBottomFloat = clBottomFloat;
    this.clBottomFloatLuckDraw = clBottomFloatLuckDraw;
    this.clFixedMsg = clFixedMsg;
    this.clGift = clGift;
    this.directseedingChatLoadview = directseedingChatLoadview;
    this.directseedingChatRemind = directseedingChatRemind;
    this.directseedingExcessiveEn = directseedingExcessiveEn;
    this.directseedingExcessiveTitle = directseedingExcessiveTitle;
    this.directseedingExcessiveZh = directseedingExcessiveZh;
    this.directseedingLoadviewTitle = directseedingLoadviewTitle;
    this.directseedingLoadviewTutor = directseedingLoadviewTutor;
    this.directseedingLvChat = directseedingLvChat;
    this.directseedingTvGuibi = directseedingTvGuibi;
    this.directseedingatyLl = directseedingatyLl;
    this.directseedingatyLoading = directseedingatyLoading;
    this.hintRl = hintRl;
    this.ivAvatarFixedMsg = ivAvatarFixedMsg;
    this.ivBottomFloatClose = ivBottomFloatClose;
    this.ivBottomFloatLuckDraw = ivBottomFloatLuckDraw;
    this.ivGift = ivGift;
    this.ivOnlyTeacherMsg = ivOnlyTeacherMsg;
    this.ivSendMsg = ivSendMsg;
    this.lavBottomFloat = lavBottomFloat;
    this.lavBottomFloatLuckDraw = lavBottomFloatLuckDraw;
    this.llChatInput = llChatInput;
    this.llOnlyTeacherMsg = llOnlyTeacherMsg;
    this.main = main;
    this.recommendBubble = recommendBubble;
    this.rlChangeName = rlChangeName;
    this.rlChat = rlChat;
    this.roomInfo = roomInfo;
    this.simpleVideoview = simpleVideoview;
    this.tvBottomFloatLuckDrawTime = tvBottomFloatLuckDrawTime;
    this.tvContentFixedMsg = tvContentFixedMsg;
    this.tvCurrentName = tvCurrentName;
    this.tvGift = tvGift;
    this.tvGiftIntro = tvGiftIntro;
    this.tvIdentify = tvIdentify;
    this.tvKefu = tvKefu;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNameFixedMsg = tvNameFixedMsg;
    this.tvOnlineCount = tvOnlineCount;
    this.tvQuickInput = tvQuickInput;
    this.tvRecommend = tvRecommend;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached: with no parent, the inflater creates no layout params for the
   * root, and the caller must attach it, e.g. via setContentView(getRoot()).
   */
  public static DirectseedingatyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is passed to the inflater so the root's width and height attributes
   * become params for that parent type. attachToParent true requires a non-null parent, otherwise
   * parent.addView throws NullPointerException.
   */
  public static DirectseedingatyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. Attaching is done separately below, which keeps root pointing at the inflated view
    // in both cases.
    View root = inflater.inflate(R.layout.directseedingaty_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one created by inflate, e.g. a root
   * obtained from findViewById inside a larger layout.
   */
  public static DirectseedingatyLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the exception below with its id.
    int id;
    // A view with the right id counts as found wherever it sits under the root; the lookups search
    // nested descendants, not just direct children.
    missingId: {
      // id is assigned before each lookup, so at any break it holds the id of the view just
      // checked; swapping an assignment and its lookup would report the wrong name.
      id = R.id.avatar_list;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of the missing-view exception.
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      // The order of checks decides which id is reported: if both avatar_list and tv_title were
      // absent, only avatar_list would appear in the message, because the first null ends the
      // block.
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.broadcast_notice;
      BroadcastNoticeView broadcastNotice = ViewBindings.findChildViewById(rootView, id);
      if (broadcastNotice == null) {
        break missingId;
      }

      id = R.id.chat_edittext;
      ChatEditText chatEdittext = ViewBindings.findChildViewById(rootView, id);
      if (chatEdittext == null) {
        break missingId;
      }

      id = R.id.cl_bottom_float;
      ConstraintLayout clBottomFloat = ViewBindings.findChildViewById(rootView, id);
      if (clBottomFloat == null) {
        break missingId;
      }

      id = R.id.cl_bottom_float_luck_draw;
      ConstraintLayout clBottomFloatLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (clBottomFloatLuckDraw == null) {
        break missingId;
      }

      id = R.id.cl_fixed_msg;
      ConstraintLayout clFixedMsg = ViewBindings.findChildViewById(rootView, id);
      if (clFixedMsg == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.directseeding_chat_loadview;
      ImageView directseedingChatLoadview = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatLoadview == null) {
        break missingId;
      }

      id = R.id.directseeding_chat_remind;
      TextView directseedingChatRemind = ViewBindings.findChildViewById(rootView, id);
      if (directseedingChatRemind == null) {
        break missingId;
      }

      id = R.id.directseeding_excessive_en;
      TextView directseedingExcessiveEn = ViewBindings.findChildViewById(rootView, id);
      if (directseedingExcessiveEn == null) {
        break missingId;
      }

      id = R.id.directseeding_excessive_title;
      TextView directseedingExcessiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (directseedingExcessiveTitle == null) {
        break missingId;
      }

      id = R.id.directseeding_excessive_zh;
      TextView directseedingExcessiveZh = ViewBindings.findChildViewById(rootView, id);
      if (directseedingExcessiveZh == null) {
        break missingId;
      }

      id = R.id.directseeding_loadview_title;
      TextView directseedingLoadviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (directseedingLoadviewTitle == null) {
        break missingId;
      }

      id = R.id.directseeding_loadview_tutor;
      TextView directseedingLoadviewTutor = ViewBindings.findChildViewById(rootView, id);
      if (directseedingLoadviewTutor == null) {
        break missingId;
      }

      id = R.id.directseeding_lv_chat;
      ListView directseedingLvChat = ViewBindings.findChildViewById(rootView, id);
      if (directseedingLvChat == null) {
        break missingId;
      }

      id = R.id.directseeding_tv_guibi;
      TextView directseedingTvGuibi = ViewBindings.findChildViewById(rootView, id);
      if (directseedingTvGuibi == null) {
        break missingId;
      }

      id = R.id.directseedingaty_ll;
      RelativeLayout directseedingatyLl = ViewBindings.findChildViewById(rootView, id);
      if (directseedingatyLl == null) {
        break missingId;
      }

      id = R.id.directseedingaty_loading;
      LinearLayout directseedingatyLoading = ViewBindings.findChildViewById(rootView, id);
      if (directseedingatyLoading == null) {
        break missingId;
      }

      id = R.id.hint_rl;
      RelativeLayout hintRl = ViewBindings.findChildViewById(rootView, id);
      if (hintRl == null) {
        break missingId;
      }

      id = R.id.iv_avatar_fixed_msg;
      ImageView ivAvatarFixedMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFixedMsg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_float_close;
      ImageView ivBottomFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_bottom_float_luck_draw;
      ImageView ivBottomFloatLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomFloatLuckDraw == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_only_teacher_msg;
      ImageView ivOnlyTeacherMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyTeacherMsg == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.lav_bottom_float;
      LottieAnimationView lavBottomFloat = ViewBindings.findChildViewById(rootView, id);
      if (lavBottomFloat == null) {
        break missingId;
      }

      id = R.id.lav_bottom_float_luck_draw;
      LottieAnimationView lavBottomFloatLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (lavBottomFloatLuckDraw == null) {
        break missingId;
      }

      id = R.id.ll_chat_input;
      LinearLayout llChatInput = ViewBindings.findChildViewById(rootView, id);
      if (llChatInput == null) {
        break missingId;
      }

      id = R.id.ll_only_teacher_msg;
      LinearLayout llOnlyTeacherMsg = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyTeacherMsg == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, so a root that is not a RelativeLayout throws
      // ClassCastException only after every check from avatar_list to ll_only_teacher_msg has
      // passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recommend_bubble;
      CourseBubbleView recommendBubble = ViewBindings.findChildViewById(rootView, id);
      if (recommendBubble == null) {
        break missingId;
      }

      id = R.id.rl_change_name;
      RelativeLayout rlChangeName = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeName == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.room_info;
      ConstraintLayout roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.simple_videoview;
      GSVideoViewEx simpleVideoview = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoview == null) {
        break missingId;
      }

      // Ids are referenced through R.id constants, so removing or renaming one in the layout
      // breaks compilation here rather than failing at runtime.
      id = R.id.tv_bottom_float_luck_draw_time;
      TextView tvBottomFloatLuckDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFloatLuckDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_content_fixed_msg;
      TextView tvContentFixedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFixedMsg == null) {
        break missingId;
      }

      id = R.id.tv_current_name;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_intro;
      TextView tvGiftIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIntro == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_fixed_msg;
      TextView tvNameFixedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFixedMsg == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_quick_input;
      TextView tvQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInput == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Last check; passing it means all 49 id lookups returned non-null views.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; many neighbours share
      // a type such as TextView or ImageView, so a swap still compiles but binds fields to the
      // wrong views.
      return new DirectseedingatyLayoutBinding((RelativeLayout) rootView, avatarList,
          broadcastNotice, chatEdittext, clBottomFloat, clBottomFloatLuckDraw, clFixedMsg, clGift,
          directseedingChatLoadview, directseedingChatRemind, directseedingExcessiveEn,
          directseedingExcessiveTitle, directseedingExcessiveZh, directseedingLoadviewTitle,
          directseedingLoadviewTutor, directseedingLvChat, directseedingTvGuibi,
          directseedingatyLl, directseedingatyLoading, hintRl, ivAvatarFixedMsg,
          ivBottomFloatClose, ivBottomFloatLuckDraw, ivGift, ivOnlyTeacherMsg, ivSendMsg,
          lavBottomFloat, lavBottomFloatLuckDraw, llChatInput, llOnlyTeacherMsg, main,
          recommendBubble, rlChangeName, rlChat, roomInfo, simpleVideoview, tvBottomFloatLuckDrawTime,
          tvContentFixedMsg, tvCurrentName, tvGift, tvGiftIntro, tvIdentify, tvKefu, tvMore,
          tvName, tvNameFixedMsg, tvOnlineCount, tvQuickInput, tvRecommend, tvSign, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, e.g. a missing tv_title gives a message ending in id/tv_title; if
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
