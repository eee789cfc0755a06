/*
 * Ties the item_spoken_part1_exec layout to typed fields under a RelativeLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up each required child by ID in a fixed
 * order. For the included bubble it finds the include's view and hands it to
 * SpokenBubbleBinding.bind, storing the nested binding rather than a view. rlMainItem needs no
 * lookup, because it is the root itself. Any absent ID stops bind with an exception naming it, so
 * the layout, its include and these fields must change together.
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

import com.branovia.m.cet.R;

public final class ItemSpokenPart1ExecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flSpokenPart1ExecHeaderStar;

  /**
   * Holds a nested binding, not a view; the included layout's children are reached through its
   * fields.
   */
  @NonNull
  public final SpokenBubbleBinding includeSpokenPart1Bubble;

  @NonNull
  public final LinearLayout ivSpokenPart1ExecAvatarLl;

  @NonNull
  public final ImageView ivSpokenPart1ExecLike;

  @NonNull
  public final ImageView ivSpokenPart1ExecRecommend;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llSpokenBubble;

  /**
   * The same object as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final RelativeLayout rlMainItem;

  @NonNull
  public final TextView tvSpokenPart1ExecStarCount;

  @NonNull
  public final TextView tvSpokenPart1ExecTime;

  @NonNull
  public final TextView tvSpokenPart1ExecUsername;

  private ItemSpokenPart1ExecBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flSpokenPart1ExecHeaderStar,
      @NonNull SpokenBubbleBinding includeSpokenPart1Bubble,
      @NonNull LinearLayout ivSpokenPart1ExecAvatarLl, @NonNull ImageView ivSpokenPart1ExecLike,
      @NonNull ImageView ivSpokenPart1ExecRecommend, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llSpokenBubble, @NonNull RelativeLayout rlMainItem,
      @NonNull TextView tvSpokenPart1ExecStarCount, @NonNull TextView tvSpokenPart1ExecTime,
      @NonNull TextView tvSpokenPart1ExecUsername) {
    this.rootView = rootView;
    this.flSpokenPart1ExecHeaderStar = flSpokenPart1ExecHeaderStar;
    this.includeSpokenPart1Bubble = includeSpokenPart1Bubble;
    this.ivSpokenPart1ExecAvatarLl = ivSpokenPart1ExecAvatarLl;
    this.ivSpokenPart1ExecLike = ivSpokenPart1ExecLike;
    this.ivSpokenPart1ExecRecommend = ivSpokenPart1ExecRecommend;
    this.llComment = llComment;
    this.llSpokenBubble = llSpokenBubble;
    this.rlMainItem = rlMainItem;
    this.tvSpokenPart1ExecStarCount = tvSpokenPart1ExecStarCount;
    this.tvSpokenPart1ExecTime = tvSpokenPart1ExecTime;
    this.tvSpokenPart1ExecUsername = tvSpokenPart1ExecUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpokenPart1ExecBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpokenPart1ExecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the item root even when a parent is given; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.item_spoken_part1_exec, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpokenPart1ExecBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break always leaves id on the view that was
    // missing.
    missingId: {
      id = R.id.fl_spoken_part1_exec_header_star;
      LinearLayout flSpokenPart1ExecHeaderStar = ViewBindings.findChildViewById(rootView, id);
      if (flSpokenPart1ExecHeaderStar == null) {
        break missingId;
      }

      id = R.id.include_spoken_part1_bubble;
      // Looked up as plain View because its children are bound separately below.
      View includeSpokenPart1Bubble = ViewBindings.findChildViewById(rootView, id);
      if (includeSpokenPart1Bubble == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later IDs are checked, so any failure in it
      // comes before those checks. It is called only after the include's view was found, so it
      // never receives null.
      SpokenBubbleBinding binding_includeSpokenPart1Bubble = SpokenBubbleBinding.bind(includeSpokenPart1Bubble);

      id = R.id.iv_spoken_part1_exec_avatar_ll;
      LinearLayout ivSpokenPart1ExecAvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (ivSpokenPart1ExecAvatarLl == null) {
        break missingId;
      }

      id = R.id.iv_spoken_part1_exec_like;
      ImageView ivSpokenPart1ExecLike = ViewBindings.findChildViewById(rootView, id);
      if (ivSpokenPart1ExecLike == null) {
        break missingId;
      }

      id = R.id.iv_spoken_part1_exec_recommend;
      ImageView ivSpokenPart1ExecRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivSpokenPart1ExecRecommend == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_spoken_bubble;
      LinearLayout llSpokenBubble = ViewBindings.findChildViewById(rootView, id);
      if (llSpokenBubble == null) {
        break missingId;
      }

      // The root plays this field's part directly; there is nothing to find, so no null check is
      // needed, but a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlMainItem = (RelativeLayout) rootView;

      // The three text views come after the root cast, so they are checked only once all earlier
      // views and the nested bind have passed.
      id = R.id.tv_spoken_part1_exec_star_count;
      TextView tvSpokenPart1ExecStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpokenPart1ExecStarCount == null) {
        break missingId;
      }

      id = R.id.tv_spoken_part1_exec_time;
      TextView tvSpokenPart1ExecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpokenPart1ExecTime == null) {
        break missingId;
      }

      id = R.id.tv_spoken_part1_exec_username;
      TextView tvSpokenPart1ExecUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSpokenPart1ExecUsername == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested binding in place of the include
      // view and the root passed twice, once as rootView and once as rlMainItem.
      return new ItemSpokenPart1ExecBinding((RelativeLayout) rootView,
          flSpokenPart1ExecHeaderStar, binding_includeSpokenPart1Bubble, ivSpokenPart1ExecAvatarLl,
          ivSpokenPart1ExecLike, ivSpokenPart1ExecRecommend, llComment, llSpokenBubble, rlMainItem,
          tvSpokenPart1ExecStarCount, tvSpokenPart1ExecTime, tvSpokenPart1ExecUsername);
    }
    // The failing ID's resource name goes into the NullPointerException text, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
