/*
 * Connects the fragment_member layout, whose root is a ConstraintLayout, to thirty typed
 * references to its child views. The two inflate methods build the tree from that layout; only the
 * three-argument form can attach it to a parent, and it then hands the root to bind. bind looks up
 * every child by id in a fixed order and gives them to the private constructor, so each field of a
 * returned binding is non-null. The first id that finds no view ends bind with a
 * NullPointerException naming that id, and no binding is built. After construction the object only
 * exposes the stored references; it never changes them.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.marqueeview.MarqueeView;

/**
 * Every child field is required: a layout variant that drops any one of these ids makes bind throw
 * instead of returning a partial binding.
 */
public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBuyMiddle;

  @NonNull
  public final LinearLayout clTimeCount;

  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final CardView cvBuyBottom;

  @NonNull
  public final CardView cvEight;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideLineHeader1;

  @NonNull
  public final Guideline guideLineHeader2;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivMember3days;

  @NonNull
  public final ImageView ivXiangkuang;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerPrivilege;

  @NonNull
  public final RecyclerView recyclerRoyalty;

  @NonNull
  public final TextView tvBottomOriginalPrice;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBuyTop;

  @NonNull
  public final TextView tvGoWelfare;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMiddleOriginalPrice;

  @NonNull
  public final TextView tvMiddlePrice;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWelfareHour;

  @NonNull
  public final TextView tvWelfareMin;

  @NonNull
  public final TextView tvWelfareSecond;

  @NonNull
  public final ImageView welfareAdv;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checks
   * and relies on bind having rejected nulls already.
   */
  private FragmentMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuyMiddle, @NonNull LinearLayout clTimeCount,
      @NonNull ConstraintLayout clWelfare, @NonNull CardView cvBuyBottom, @NonNull CardView cvEight,
      @NonNull FrameLayout flAvatarContainer, @NonNull Guideline guideLeft,
      @NonNull Guideline guideLineHeader1, @NonNull Guideline guideLineHeader2,
      @NonNull Guideline guideTop, @NonNull ImageView ivAvatar, @NonNull ImageView ivIdentity,
      @NonNull ImageView ivMember3days, @NonNull ImageView ivXiangkuang,
      @NonNull MarqueeView marqueeView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerPrivilege, @NonNull RecyclerView recyclerRoyalty,
      @NonNull TextView tvBottomOriginalPrice, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvBuyTop, @NonNull TextView tvGoWelfare, @NonNull TextView tvIntro,
      @NonNull TextView tvMiddleOriginalPrice, @NonNull TextView tvMiddlePrice,
      @NonNull TextView tvNickName, @NonNull TextView tvWelfareHour, @NonNull TextView tvWelfareMin,
      @NonNull TextView tvWelfareSecond, @NonNull ImageView welfareAdv) {
    this.rootView = rootView;
    this.clBuyMiddle = clBuyMiddle;
    this.clTimeCount = clTimeCount;
    this.clWelfare = clWelfare;
    this.cvBuyBottom = cvBuyBottom;
    this.cvEight = cvEight;
    this.flAvatarContainer = flAvatarContainer;
    this.guideLeft = guideLeft;
    this.guideLineHeader1 = guideLineHeader1;
    this.guideLineHeader2 = guideLineHeader2;
    this.guideTop = guideTop;
    this.ivAvatar = ivAvatar;
    this.ivIdentity = ivIdentity;
    this.ivMember3days = ivMember3days;
    this.ivXiangkuang = ivXiangkuang;
    this.marqueeView = marqueeView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerPrivilege = recyclerPrivilege;
    this.recyclerRoyalty = recyclerRoyalty;
    this.tvBottomOriginalPrice = tvBottomOriginalPrice;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBuyTop = tvBuyTop;
    this.tvGoWelfare = tvGoWelfare;
    this.tvIntro = tvIntro;
    this.tvMiddleOriginalPrice = tvMiddleOriginalPrice;
    this.tvMiddlePrice = tvMiddlePrice;
    this.tvNickName = tvNickName;
    this.tvWelfareHour = tvWelfareHour;
    this.tvWelfareMin = tvWelfareMin;
    this.tvWelfareSecond = tvWelfareSecond;
    this.welfareAdv = welfareAdv;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, not a copy, so changes made
   * through it show in the live hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no layout params from a parent;
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs; a non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking from this labeled block skips the return and jumps to the throw, with id holding
    // the first lookup that returned null.
    missingId: {
      // Field names are the ids in camel case with underscores removed, for example
      // R.id.cl_buy_middle becomes clBuyMiddle and R.id.iv_member_3days becomes ivMember3days; ids
      // already in camel case, such as clTimeCount, keep their spelling.
      id = R.id.cl_buy_middle;
      ConstraintLayout clBuyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clBuyMiddle == null) {
        break missingId;
      }

      id = R.id.clTimeCount;
      // The generic lookup result is cast to the declared type at this assignment, so a view of
      // another class under this id fails with ClassCastException rather than taking the
      // missing-view path.
      LinearLayout clTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (clTimeCount == null) {
        break missingId;
      }

      id = R.id.clWelfare;
      ConstraintLayout clWelfare = ViewBindings.findChildViewById(rootView, id);
      if (clWelfare == null) {
        break missingId;
      }

      id = R.id.cv_buy_bottom;
      CardView cvBuyBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBuyBottom == null) {
        break missingId;
      }

      id = R.id.cv_eight;
      CardView cvEight = ViewBindings.findChildViewById(rootView, id);
      if (cvEight == null) {
        break missingId;
      }

      id = R.id.fl_avatar_container;
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      // The four Guideline lookups are required like the visible views; removing a guideline from
      // the layout makes bind throw even though no field is drawn for it.
      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_header1;
      Guideline guideLineHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHeader1 == null) {
        break missingId;
      }

      id = R.id.guide_line_header2;
      Guideline guideLineHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHeader2 == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      // Lookups follow constructor-parameter order, so the reported id depends on that order: with
      // both iv_identity and iv_member_3days missing, the message names iv_identity.
      id = R.id.iv_member_3days;
      ImageView ivMember3days = ViewBindings.findChildViewById(rootView, id);
      if (ivMember3days == null) {
        break missingId;
      }

      id = R.id.iv_xiangkuang;
      ImageView ivXiangkuang = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangkuang == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under the root, so these two lists only need unique
      // ids, not a fixed position among the root's children.
      id = R.id.recycler_privilege;
      RecyclerView recyclerPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrivilege == null) {
        break missingId;
      }

      id = R.id.recycler_royalty;
      RecyclerView recyclerRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoyalty == null) {
        break missingId;
      }

      id = R.id.tv_bottom_original_price;
      TextView tvBottomOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_top;
      TextView tvBuyTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTop == null) {
        break missingId;
      }

      id = R.id.tvGoWelfare;
      TextView tvGoWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWelfare == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_middle_original_price;
      TextView tvMiddleOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_middle_price;
      TextView tvMiddlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddlePrice == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // These three lookups run in hour, minute, second order; if all three are missing, only
      // tvWelfareHour is reported, and the next run reports the next missing one once it is added.
      id = R.id.tvWelfareHour;
      TextView tvWelfareHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareHour == null) {
        break missingId;
      }

      id = R.id.tvWelfareMin;
      TextView tvWelfareMin = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareMin == null) {
        break missingId;
      }

      id = R.id.tvWelfareSecond;
      TextView tvWelfareSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareSecond == null) {
        break missingId;
      }

      id = R.id.welfare_adv;
      ImageView welfareAdv = ViewBindings.findChildViewById(rootView, id);
      if (welfareAdv == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root cast throws ClassCastException if
      // bind receives a view that is not a ConstraintLayout.
      return new FragmentMemberBinding((ConstraintLayout) rootView, clBuyMiddle, clTimeCount,
          clWelfare, cvBuyBottom, cvEight, flAvatarContainer, guideLeft, guideLineHeader1,
          guideLineHeader2, guideTop, ivAvatar, ivIdentity, ivMember3days, ivXiangkuang, marqueeView,
          nestedScrollView, recyclerPrivilege, recyclerRoyalty, tvBottomOriginalPrice, tvBottomPrice,
          tvBuyTop, tvGoWelfare, tvIntro, tvMiddleOriginalPrice, tvMiddlePrice, tvNickName,
          tvWelfareHour, tvWelfareMin, tvWelfareSecond, welfareAdv);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.branovia.m.cet:id/tv_intro", so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never has to null-check the
    // binding or any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
