/*
 * Binds a payment-summary layout: inflate builds the tree and bind finds eight text views under
 * the root ConstraintLayout, namely three head views, two intro views and three price views, then
 * wraps them in a holder of final fields. The lookup stops at the first absent ID and throws with
 * its resource name. The root is stored both as the private rootView behind getRoot and as the
 * public clTradePayment, which are one object.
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

public final class ActivityTradeDetailPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView; bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clTradePayment;

  @NonNull
  public final TextView tvHeadBalance;

  @NonNull
  public final TextView tvHeadReal;

  @NonNull
  public final TextView tvHeadRebate;

  /**
   * Only two intro IDs, tv_intro_balance and tv_intro_rebate, are bound, while head and price each
   * have three, so code that fills these views by row cannot assume a matching intro view for
   * every row.
   */
  @NonNull
  public final TextView tvIntroBalance;

  @NonNull
  public final TextView tvIntroRebate;

  @NonNull
  public final TextView tvPriceBalance;

  /**
   * tvPriceReal, tvPriceBalance and tvPriceRebate come from three distinct IDs, and all three must
   * be present.
   */
  @NonNull
  public final TextView tvPriceReal;

  @NonNull
  public final TextView tvPriceRebate;

  private ActivityTradeDetailPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradePayment, @NonNull TextView tvHeadBalance,
      @NonNull TextView tvHeadReal, @NonNull TextView tvHeadRebate,
      @NonNull TextView tvIntroBalance, @NonNull TextView tvIntroRebate,
      @NonNull TextView tvPriceBalance, @NonNull TextView tvPriceReal,
      @NonNull TextView tvPriceRebate) {
    this.rootView = rootView;
    this.clTradePayment = clTradePayment;
    this.tvHeadBalance = tvHeadBalance;
    this.tvHeadReal = tvHeadReal;
    this.tvHeadRebate = tvHeadRebate;
    this.tvIntroBalance = tvIntroBalance;
    this.tvIntroRebate = tvIntroRebate;
    this.tvPriceBalance = tvPriceBalance;
    this.tvPriceReal = tvPriceReal;
    this.tvPriceRebate = tvPriceRebate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID in "id".
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // ahead of any missing-view error.
      ConstraintLayout clTradePayment = (ConstraintLayout) rootView;

      // The checks run head balance, head real, head rebate, intro balance, intro rebate, price
      // balance, price real, price rebate; if tv_head_rebate and tv_price_real were both missing,
      // only tv_head_rebate is reported.
      id = R.id.tv_head_balance;
      // The generic result is cast to TextView on assignment, so a view with this ID of an
      // unrelated type throws ClassCastException here instead of being treated as missing.
      TextView tvHeadBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadBalance == null) {
        break missingId;
      }

      id = R.id.tv_head_real;
      TextView tvHeadReal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadReal == null) {
        break missingId;
      }

      id = R.id.tv_head_rebate;
      TextView tvHeadRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadRebate == null) {
        break missingId;
      }

      id = R.id.tv_intro_balance;
      TextView tvIntroBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroBalance == null) {
        break missingId;
      }

      id = R.id.tv_intro_rebate;
      TextView tvIntroRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroRebate == null) {
        break missingId;
      }

      id = R.id.tv_price_balance;
      TextView tvPriceBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBalance == null) {
        break missingId;
      }

      id = R.id.tv_price_real;
      TextView tvPriceReal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReal == null) {
        break missingId;
      }

      id = R.id.tv_price_rebate;
      TextView tvPriceRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRebate == null) {
        break missingId;
      }

      // rootView and clTradePayment are given the same root reference.
      return new ActivityTradeDetailPaymentBinding((ConstraintLayout) rootView, clTradePayment,
          tvHeadBalance, tvHeadReal, tvHeadRebate, tvIntroBalance, tvIntroRebate, tvPriceBalance,
          tvPriceReal, tvPriceRebate);
    }
    // The message names the first missing ID in full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
