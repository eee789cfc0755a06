/*
 * Gives typed access to the views of the homepage_mine layout, so callers use fields instead of
 * repeated lookups. A caller either inflates the layout, which hands the new tree to bind, or
 * calls bind on a tree that already exists. bind resolves fifteen child IDs in a fixed order and
 * calls the private constructor only when all of them are found, so a binding never holds a null
 * view field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;

public final class HomepageMineBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView, and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flt;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSignin;

  @NonNull
  public final LinearLayout llStateButton;

  @NonNull
  public final CustomListView myAtyLv;

  @NonNull
  public final ImageView myatyIvHeadimage;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * This child LinearLayout is found by R.id.root. It is a separate view from rootView, which is
   * the one getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final TextView stateButton;

  @NonNull
  public final TextView tvCoinnum;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final ImageView vipIv;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded.
   */
  private HomepageMineBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flt,
      @NonNull ImageView imgBg, @NonNull ImageView imgSignin, @NonNull LinearLayout llStateButton,
      @NonNull CustomListView myAtyLv, @NonNull ImageView myatyIvHeadimage,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout root,
      @NonNull RecyclerView signRecyclerView, @NonNull TextView stateButton,
      @NonNull TextView tvCoinnum, @NonNull TextView tvSignin, @NonNull TextView tvUsername,
      @NonNull View viewDefault, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.flt = flt;
    this.imgBg = imgBg;
    this.imgSignin = imgSignin;
    this.llStateButton = llStateButton;
    this.myAtyLv = myAtyLv;
    this.myatyIvHeadimage = myatyIvHeadimage;
    this.rlBg = rlBg;
    this.root = root;
    this.signRecyclerView = signRecyclerView;
    this.stateButton = stateButton;
    this.tvCoinnum = tvCoinnum;
    this.tvSignin = tvSignin;
    this.tvUsername = tvUsername;
    this.viewDefault = viewDefault;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container. The inflater
    // never attaches the view itself; the addView below does that when it is requested.
    View root = inflater.inflate(R.layout.homepage_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
    // first view that was not found, and only such a break reaches the throw after this block.
    missingId: {
      id = R.id.flt;
      FrameLayout flt = ViewBindings.findChildViewById(rootView, id);
      if (flt == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_signin;
      ImageView imgSignin = ViewBindings.findChildViewById(rootView, id);
      if (imgSignin == null) {
        break missingId;
      }

      id = R.id.ll_stateButton;
      LinearLayout llStateButton = ViewBindings.findChildViewById(rootView, id);
      if (llStateButton == null) {
        break missingId;
      }

      id = R.id.myAty_lv;
      CustomListView myAtyLv = ViewBindings.findChildViewById(rootView, id);
      if (myAtyLv == null) {
        break missingId;
      }

      id = R.id.myaty_iv_headimage;
      ImageView myatyIvHeadimage = ViewBindings.findChildViewById(rootView, id);
      if (myatyIvHeadimage == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.signRecyclerView;
      RecyclerView signRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = R.id.stateButton;
      TextView stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.tv_coinnum;
      TextView tvCoinnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinnum == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.vipIv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The cast throws ClassCastException
      // if rootView is not a NestedScrollView.
      return new HomepageMineBinding((NestedScrollView) rootView, flt, imgBg, imgSignin,
          llStateButton, myAtyLv, myatyIvHeadimage, rlBg, root, signRecyclerView, stateButton,
          tvCoinnum, tvSignin, tvUsername, viewDefault, vipIv);
    }
    // The numeric ID is turned into its resource name for the message. For example, if tv_coinnum
    // is absent while the earlier IDs resolve, the exception names tv_coinnum instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
