/*
 * Binds home_frag, a ConstraintLayout root with twelve required children of mixed types, among
 * them three LottieAnimationView instances, a FamiliarRecyclerView, a RecyclerView and a
 * NestedScrollView. bind resolves them in a fixed order, and inflate always ends there, so every
 * returned instance has all fields filled. A missing view stops construction with a
 * NullPointerException that names it.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.maintab.home.weight.HomeBackgroundView;

public final class HomeFragBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HomeBackgroundView backgroundView;

  public final LinearLayout bannerLayout;

  public final CardView cvGift;

  public final FamiliarRecyclerView frvFunction;

  /**
   * A Guideline draws nothing, yet bind still requires it to be present.
   */
  public final Guideline guideLineHeader;

  public final LottieAnimationView lavGift;

  public final LottieAnimationView lottieCet4Indicator;

  public final LottieAnimationView lottieCet6Indicator;

  public final NestedScrollView nsvHome;

  public final RecyclerView rvMultiple;

  public final TextView tvCet4;

  public final TextView tvCet6;

  private HomeFragBinding(ConstraintLayout rootView, HomeBackgroundView backgroundView,
      LinearLayout bannerLayout, CardView cvGift, FamiliarRecyclerView frvFunction,
      Guideline guideLineHeader, LottieAnimationView lavGift, LottieAnimationView lottieCet4Indicator,
      LottieAnimationView lottieCet6Indicator, NestedScrollView nsvHome, RecyclerView rvMultiple,
      TextView tvCet4, TextView tvCet6) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bannerLayout = bannerLayout;
    this.cvGift = cvGift;
    this.frvFunction = frvFunction;
    this.guideLineHeader = guideLineHeader;
    this.lavGift = lavGift;
    this.lottieCet4Indicator = lottieCet4Indicator;
    this.lottieCet6Indicator = lottieCet6Indicator;
    this.nsvHome = nsvHome;
    this.rvMultiple = rvMultiple;
    this.tvCet4 = tvCet4;
    this.tvCet6 = tvCet6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters. Adding to it is the separate step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragBinding bind(View rootView) {
    int id;
    // Twelve lookups run in field order. Each sets id before searching, so at the break id names
    // the view that failed, and the views found earlier are discarded.
    missingId: {
      id = R.id.background_view;
      HomeBackgroundView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cv_gift;
      CardView cvGift = ViewBindings.findChildViewById(rootView, id);
      if (cvGift == null) {
        break missingId;
      }

      id = R.id.frv_function;
      FamiliarRecyclerView frvFunction = ViewBindings.findChildViewById(rootView, id);
      if (frvFunction == null) {
        break missingId;
      }

      id = R.id.guide_line_header;
      Guideline guideLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHeader == null) {
        break missingId;
      }

      id = R.id.lav_gift;
      LottieAnimationView lavGift = ViewBindings.findChildViewById(rootView, id);
      if (lavGift == null) {
        break missingId;
      }

      id = R.id.lottie_cet4_indicator;
      LottieAnimationView lottieCet4Indicator = ViewBindings.findChildViewById(rootView, id);
      if (lottieCet4Indicator == null) {
        break missingId;
      }

      id = R.id.lottie_cet6_indicator;
      LottieAnimationView lottieCet6Indicator = ViewBindings.findChildViewById(rootView, id);
      if (lottieCet6Indicator == null) {
        break missingId;
      }

      id = R.id.nsv_home;
      // findChildViewById searches every descendant of the root, so a view nested at any depth
      // below the root is found, not only a direct child.
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.rv_multiple;
      RecyclerView rvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiple == null) {
        break missingId;
      }

      // These IDs are tv_cet_4 and tv_cet_6, with underscores before the digits, unlike tv_cet4
      // and tv_cet6 in the guide_5itemview binding. Renaming one layout's IDs does not affect the
      // other.
      id = R.id.tv_cet_4;
      TextView tvCet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCet4 == null) {
        break missingId;
      }

      id = R.id.tv_cet_6;
      TextView tvCet6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCet6 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as the Lottie animations, would still compile but bind the wrong view.
      return new HomeFragBinding((ConstraintLayout) rootView, backgroundView, bannerLayout, cvGift,
          frvFunction, guideLineHeader, lavGift, lottieCet4Indicator, lottieCet6Indicator, nsvHome,
          rvMultiple, tvCet4, tvCet6);
    }
    // Example: with every view present except rv_multiple, the first nine lookups succeed and id
    // is R.id.rv_multiple. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
