/*
 * Binds an order-information layout: inflate creates the view tree from its resource and bind
 * resolves six text views under the root, returning a holder with all of them or throwing on the
 * first one absent. The root ConstraintLayout is stored twice, as rootView for getRoot and as the
 * public clTradeOrder, and both refer to the same object.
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

public final class ActivityTradeDetailOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, taken from the root by cast.
   */
  @NonNull
  public final ConstraintLayout clTradeOrder;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrder;

  /**
   * tv_time and tv_time_pay are separate IDs, each checked on its own, so both views must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePay;

  @NonNull
  public final TextView tvUserOne;

  /**
   * tvUserOne and tvUserTwo come from two distinct IDs and are both required.
   */
  @NonNull
  public final TextView tvUserTwo;

  private ActivityTradeDetailOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeOrder, @NonNull TextView tvCopy, @NonNull TextView tvOrder,
      @NonNull TextView tvTime, @NonNull TextView tvTimePay, @NonNull TextView tvUserOne,
      @NonNull TextView tvUserTwo) {
    this.rootView = rootView;
    this.clTradeOrder = clTradeOrder;
    this.tvCopy = tvCopy;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvTimePay = tvTimePay;
    this.tvUserOne = tvUserOne;
    this.tvUserTwo = tvUserTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent adds it afterwards, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_trade_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID in "id".
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is looked up.
      ConstraintLayout clTradeOrder = (ConstraintLayout) rootView;

      // The order is tv_copy, tv_order, tv_time, tv_time_pay, tv_user_one, tv_user_two; if
      // tv_order and tv_user_two were both missing, the block exits at tv_order.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // R.id.tv_time is also used by the coupon item binding; the search covers only views under
      // this rootView, so a view with the same ID in another layout is never found here.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_pay;
      TextView tvTimePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePay == null) {
        break missingId;
      }

      id = R.id.tv_user_one;
      TextView tvUserOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOne == null) {
        break missingId;
      }

      id = R.id.tv_user_two;
      TextView tvUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTwo == null) {
        break missingId;
      }

      // rootView and clTradeOrder receive the same root reference.
      return new ActivityTradeDetailOrderBinding((ConstraintLayout) rootView, clTradeOrder, tvCopy,
          tvOrder, tvTime, tvTimePay, tvUserOne, tvUserTwo);
    }
    // The message gives the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
