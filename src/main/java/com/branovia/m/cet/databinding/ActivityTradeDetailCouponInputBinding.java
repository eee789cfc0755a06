/*
 * Binds the coupon-input layout: inflate builds the view tree from its layout resource and passes
 * the root to bind, which finds the text field and the confirm text view beneath it and wraps them
 * with the root in a holder of final fields. bind can also be called on a tree inflated elsewhere,
 * and getRoot returns the same ConstraintLayout that bind received.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityTradeDetailCouponInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final TextView tvConfirm;

  private ActivityTradeDetailCouponInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCoupon, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCoupon = etCoupon;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailCouponInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailCouponInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; the root is then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_detail_coupon_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailCouponInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID in "id".
    int id;
    // Lookups run in field order, so if both views are absent the reported ID is et_coupon, the
    // first one checked.
    missingId: {
      id = R.id.et_coupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast comes only after both lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout fails with ClassCastException.
      return new ActivityTradeDetailCouponInputBinding((ConstraintLayout) rootView, etCoupon,
          tvConfirm);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the view, for
    // example one ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
