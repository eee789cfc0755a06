/*
 * Binds the activity_trade_detail_coupon layout. Its ConstraintLayout root is also stored as
 * clTradeCoupon, and three text views are found by ID beneath it. inflate builds the tree and
 * hands it to bind. bind casts the root, then checks each text view in turn and throws on the
 * first missing one, naming its resource.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityTradeDetailCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clTradeCoupon;

  @NonNull
  public final TextView tvHeadCoupon;

  @NonNull
  public final TextView tvIntroCoupon;

  @NonNull
  public final TextView tvPriceCoupon;

  private ActivityTradeDetailCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeCoupon, @NonNull TextView tvHeadCoupon,
      @NonNull TextView tvIntroCoupon, @NonNull TextView tvPriceCoupon) {
    this.rootView = rootView;
    this.clTradeCoupon = clTradeCoupon;
    this.tvHeadCoupon = tvHeadCoupon;
    this.tvIntroCoupon = tvIntroCoupon;
    this.tvPriceCoupon = tvPriceCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is the coupon
    // layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root comes from a cast rather than a search, so it is never reported missing. A
      // non-ConstraintLayout root throws ClassCastException before any text view is checked.
      ConstraintLayout clTradeCoupon = (ConstraintLayout) rootView;

      id = R.id.tv_head_coupon;
      TextView tvHeadCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCoupon == null) {
        break missingId;
      }

      id = R.id.tv_intro_coupon;
      TextView tvIntroCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroCoupon == null) {
        break missingId;
      }

      id = R.id.tv_price_coupon;
      TextView tvPriceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCoupon == null) {
        break missingId;
      }

      // rootView fills both the root slot and clTradeCoupon.
      return new ActivityTradeDetailCouponBinding((ConstraintLayout) rootView, clTradeCoupon,
          tvHeadCoupon, tvIntroCoupon, tvPriceCoupon);
    }
    // Example: with tv_head_coupon present but tv_intro_coupon absent, id is R.id.tv_intro_coupon,
    // and the message ends with com.branovia.m.cet:id/tv_intro_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
