/*
 * Binds one coupon item layout to ten views: the root ConstraintLayout, a check image, two
 * Guidelines, a plain View and five text views. inflate builds the tree and calls bind, which
 * resolves each child by ID in a fixed order and either returns a holder with every view or throws
 * on the first one it cannot find. The root is exposed twice: the public clTradeCoupon and the
 * private rootView returned by getRoot are the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityTradeDetailCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, because bind takes it from the root by cast rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clTradeCoupon;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Guidelines are bound and checked like any other child, so a layout without line_center or
   * line_right makes bind throw just as a missing text view would.
   */
  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View vLineDash;

  private ActivityTradeDetailCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeCoupon, @NonNull ImageView ivCheck,
      @NonNull Guideline lineCenter, @NonNull Guideline lineRight, @NonNull TextView tvCondition,
      @NonNull TextView tvCoupon, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull View vLineDash) {
    this.rootView = rootView;
    this.clTradeCoupon = clTradeCoupon;
    this.ivCheck = ivCheck;
    this.lineCenter = lineCenter;
    this.lineRight = lineRight;
    this.tvCondition = tvCondition;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.vLineDash = vLineDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_trade_detail_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailCouponItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here before any missing child is reported.
      ConstraintLayout clTradeCoupon = (ConstraintLayout) rootView;

      // The checks run iv_check, line_center, line_right, tv_condition, tv_coupon, tv_price,
      // tv_time, tv_unit, v_line_dash; if tv_price and tv_unit were both absent, the block exits
      // at tv_price and only that ID is reported.
      id = R.id.iv_check;
      // findChildViewById returns a generic type, so a view with this ID that is not an ImageView
      // fails with ClassCastException at this assignment rather than returning null.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line_center;
      Guideline lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_line_dash;
      View vLineDash = ViewBindings.findChildViewById(rootView, id);
      if (vLineDash == null) {
        break missingId;
      }

      // rootView and clTradeCoupon are passed as the same reference, so both fields point to one
      // view.
      return new ActivityTradeDetailCouponItemBinding((ConstraintLayout) rootView, clTradeCoupon,
          ivCheck, lineCenter, lineRight, tvCondition, tvCoupon, tvPrice, tvTime, tvUnit,
          vLineDash);
    }
    // The message carries the full resource name of the first ID that failed, such as one ending
    // in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
