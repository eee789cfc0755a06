/*
 * Binds the orderaty layout, a RelativeLayout root holding buttons, text fields, containers, a
 * ScrollView and a header. inflate creates the tree and passes it to bind. bind resolves fifteen
 * child IDs in order and stops at the first missing one with a NullPointerException naming it. The
 * orderaty_head child is not kept as a plain view; it is wrapped by GeneralatyHeadBinding, so its
 * sub-views are reached through orderatyHead.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class OrderatyBinding implements ViewBinding {
  /**
   * The same object bind received, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button gotoPay;

  @NonNull
  public final LinearLayout orderSubLL;

  @NonNull
  public final Button orderatyBtCommit;

  /**
   * Header sub-views are reached through this nested binding rather than through direct fields of
   * this class.
   */
  @NonNull
  public final GeneralatyHeadBinding orderatyHead;

  @NonNull
  public final LinearLayout orderatyRlChosecoupon;

  @NonNull
  public final TextView orderatyTvCouponname;

  @NonNull
  public final TextView payresultNum;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView rlContent;

  @NonNull
  public final TextView rlOneContent;

  @NonNull
  public final RelativeLayout rlOnesize;

  @NonNull
  public final TextView rlPaynum;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final View view;

  @NonNull
  public final View viewRl;

  private OrderatyBinding(@NonNull RelativeLayout rootView, @NonNull Button gotoPay,
      @NonNull LinearLayout orderSubLL, @NonNull Button orderatyBtCommit,
      @NonNull GeneralatyHeadBinding orderatyHead, @NonNull LinearLayout orderatyRlChosecoupon,
      @NonNull TextView orderatyTvCouponname, @NonNull TextView payresultNum,
      @NonNull RelativeLayout rl, @NonNull TextView rlContent, @NonNull TextView rlOneContent,
      @NonNull RelativeLayout rlOnesize, @NonNull TextView rlPaynum, @NonNull ScrollView scroll,
      @NonNull View view, @NonNull View viewRl) {
    this.rootView = rootView;
    this.gotoPay = gotoPay;
    this.orderSubLL = orderSubLL;
    this.orderatyBtCommit = orderatyBtCommit;
    this.orderatyHead = orderatyHead;
    this.orderatyRlChosecoupon = orderatyRlChosecoupon;
    this.orderatyTvCouponname = orderatyTvCouponname;
    this.payresultNum = payresultNum;
    this.rl = rl;
    this.rlContent = rlContent;
    this.rlOneContent = rlOneContent;
    this.rlOnesize = rlOnesize;
    this.rlPaynum = rlPaynum;
    this.scroll = scroll;
    this.view = view;
    this.viewRl = viewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent serves only for layout params during inflation. The view is added to it by hand when
    // attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.orderaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderatyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the error path after the block knows which view failed. A
    // null from any lookup breaks out at once, and later IDs are never checked.
    missingId: {
      id = R.id.goto_pay;
      Button gotoPay = ViewBindings.findChildViewById(rootView, id);
      if (gotoPay == null) {
        break missingId;
      }

      id = R.id.orderSubLL;
      LinearLayout orderSubLL = ViewBindings.findChildViewById(rootView, id);
      if (orderSubLL == null) {
        break missingId;
      }

      id = R.id.orderaty_bt_commit;
      Button orderatyBtCommit = ViewBindings.findChildViewById(rootView, id);
      if (orderatyBtCommit == null) {
        break missingId;
      }

      id = R.id.orderaty_head;
      // Found as a plain View, then wrapped by GeneralatyHeadBinding on the next step.
      View orderatyHead = ViewBindings.findChildViewById(rootView, id);
      if (orderatyHead == null) {
        break missingId;
      }
      // The header is bound in the middle of the sequence, so any exception from
      // GeneralatyHeadBinding.bind propagates from here before the lookups below run.
      GeneralatyHeadBinding binding_orderatyHead = GeneralatyHeadBinding.bind(orderatyHead);

      id = R.id.orderaty_rl_chosecoupon;
      LinearLayout orderatyRlChosecoupon = ViewBindings.findChildViewById(rootView, id);
      if (orderatyRlChosecoupon == null) {
        break missingId;
      }

      id = R.id.orderaty_tv_couponname;
      TextView orderatyTvCouponname = ViewBindings.findChildViewById(rootView, id);
      if (orderatyTvCouponname == null) {
        break missingId;
      }

      id = R.id.payresult_num;
      TextView payresultNum = ViewBindings.findChildViewById(rootView, id);
      if (payresultNum == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_content;
      TextView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_one_content;
      TextView rlOneContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOneContent == null) {
        break missingId;
      }

      id = R.id.rl_onesize;
      RelativeLayout rlOnesize = ViewBindings.findChildViewById(rootView, id);
      if (rlOnesize == null) {
        break missingId;
      }

      id = R.id.rl_paynum;
      TextView rlPaynum = ViewBindings.findChildViewById(rootView, id);
      if (rlPaynum == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_rl;
      View viewRl = ViewBindings.findChildViewById(rootView, id);
      if (viewRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fifteen children are found. A root of
      // another type fails here with ClassCastException.
      return new OrderatyBinding((RelativeLayout) rootView, gotoPay, orderSubLL, orderatyBtCommit,
          binding_orderatyHead, orderatyRlChosecoupon, orderatyTvCouponname, payresultNum, rl,
          rlContent, rlOneContent, rlOnesize, rlPaynum, scroll, view, viewRl);
    }
    // Example: if the layout lacks payresult_num, the checks stop at that step. Everything before
    // it has been found, and the message ends with the resource name for payresult_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
