/*
 * Binds the payment order screen layout, whose root is a RelativeLayout, to typed fields. The
 * inflate methods build the tree and delegate to bind. bind looks up eleven widgets by id in a
 * fixed order, plus one included header. The header is found as a plain View and wrapped with
 * GeneralatyHeadBinding.bind, so paymentorderatyIn exposes that wrapper rather than a view. A
 * missing required id ends bind with a NullPointerException naming it, and no partial object is
 * returned.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class PaymentorderatyBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; bind casts the inflated root to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView paymentSv;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView paymentTvOrdernum;

  @NonNull
  public final TextView paymentorderAmount;

  @NonNull
  public final TextView paymentorderBalance;

  @NonNull
  public final Button paymentorderBtPayment;

  @NonNull
  public final TextView paymentorderChose;

  @NonNull
  public final ListView paymentorderLv;

  @NonNull
  public final TextView paymentorderOrderAmt;

  @NonNull
  public final RelativeLayout paymentorderRl;

  /**
   * Holds the wrapper for the included header, not its outer view; reach the header's own views
   * through this object.
   */
  @NonNull
  public final GeneralatyHeadBinding paymentorderatyIn;

  @NonNull
  public final TextView paymentorderatySuccess;

  /**
   * Private, so every instance comes from bind with all twelve lookups done and the header already
   * wrapped.
   */
  private PaymentorderatyBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView paymentSv,
      @NonNull TextView paymentTv, @NonNull TextView paymentTvOrdernum,
      @NonNull TextView paymentorderAmount, @NonNull TextView paymentorderBalance,
      @NonNull Button paymentorderBtPayment, @NonNull TextView paymentorderChose,
      @NonNull ListView paymentorderLv, @NonNull TextView paymentorderOrderAmt,
      @NonNull RelativeLayout paymentorderRl, @NonNull GeneralatyHeadBinding paymentorderatyIn,
      @NonNull TextView paymentorderatySuccess) {
    this.rootView = rootView;
    this.paymentSv = paymentSv;
    this.paymentTv = paymentTv;
    this.paymentTvOrdernum = paymentTvOrdernum;
    this.paymentorderAmount = paymentorderAmount;
    this.paymentorderBalance = paymentorderBalance;
    this.paymentorderBtPayment = paymentorderBtPayment;
    this.paymentorderChose = paymentorderChose;
    this.paymentorderLv = paymentorderLv;
    this.paymentorderOrderAmt = paymentorderOrderAmt;
    this.paymentorderRl = paymentorderRl;
    this.paymentorderatyIn = paymentorderatyIn;
    this.paymentorderatySuccess = paymentorderatySuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentorderatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the layout's root is what gets bound. When
   * attachToParent is true, a null parent fails at addView before bind is reached.
   */
  @NonNull
  public static PaymentorderatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paymentorderaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null breaks out of the block. Example: if
   * paymentorder_lv is absent, the first seven views have already been found, id holds
   * R.id.paymentorder_lv, and the header and success text are never looked up.
   */
  @NonNull
  public static PaymentorderatyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.payment_sv;
      ScrollView paymentSv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSv == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.payment_tv_ordernum;
      TextView paymentTvOrdernum = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvOrdernum == null) {
        break missingId;
      }

      id = R.id.paymentorder_amount;
      TextView paymentorderAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderAmount == null) {
        break missingId;
      }

      id = R.id.paymentorder_balance;
      TextView paymentorderBalance = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderBalance == null) {
        break missingId;
      }

      id = R.id.paymentorder_bt_payment;
      Button paymentorderBtPayment = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderBtPayment == null) {
        break missingId;
      }

      id = R.id.paymentorder_chose;
      TextView paymentorderChose = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderChose == null) {
        break missingId;
      }

      id = R.id.paymentorder_lv;
      ListView paymentorderLv = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderLv == null) {
        break missingId;
      }

      id = R.id.paymentorder_order_amt;
      TextView paymentorderOrderAmt = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderOrderAmt == null) {
        break missingId;
      }

      id = R.id.paymentorder_rl;
      RelativeLayout paymentorderRl = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderRl == null) {
        break missingId;
      }

      id = R.id.paymentorderaty_in;
      // Looked up as a plain View because the id marks an included layout. The null check runs
      // before wrapping, so a missing include is reported under this id.
      View paymentorderatyIn = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderatyIn == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup and before the success text view is searched.
      // Anything GeneralatyHeadBinding.bind throws leaves this method directly and does not
      // produce the message below.
      GeneralatyHeadBinding binding_paymentorderatyIn = GeneralatyHeadBinding.bind(paymentorderatyIn);

      id = R.id.paymentorderaty_success;
      TextView paymentorderatySuccess = ViewBindings.findChildViewById(rootView, id);
      if (paymentorderatySuccess == null) {
        break missingId;
      }

      // Passes the wrapper, not the raw included view. The cast requires the screen's outer
      // element to be a RelativeLayout.
      return new PaymentorderatyBinding((RelativeLayout) rootView, paymentSv, paymentTv,
          paymentTvOrdernum, paymentorderAmount, paymentorderBalance, paymentorderBtPayment,
          paymentorderChose, paymentorderLv, paymentorderOrderAmt, paymentorderRl,
          binding_paymentorderatyIn, paymentorderatySuccess);
    }
    // Converts the id captured at the failing lookup into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
