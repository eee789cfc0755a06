/*
 * Connects OrderAty's annotated view fields to the views in its layout by resource id, and clears
 * them again on unbind.
 */
package com.branovia.m.cet.pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class OrderAty_ViewBinding implements Unbinder {
  private OrderAty target;

  public OrderAty_ViewBinding(OrderAty target) {
    // With only an activity, the lookup starts from the window's decor view, so it needs
    // setContentView to have run, as OrderAty does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field if the id is missing
   * from the source view or the view has a different type, so a layout change surfaces here and
   * not later as a null field.
   */
  public OrderAty_ViewBinding(OrderAty target, View source) {
    this.target = target;

    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.orderSubLL = Utils.findRequiredViewAsType(source, R.id.orderSubLL, "field 'orderSubLL'", LinearLayout.class);
    target.orderatyRlChosecoupon = Utils.findRequiredViewAsType(source, R.id.orderaty_rl_chosecoupon, "field 'orderatyRlChosecoupon'", LinearLayout.class);
    target.orderatyBtCommit = Utils.findRequiredViewAsType(source, R.id.orderaty_bt_commit, "field 'orderatyBtCommit'", Button.class);
    target.orderatyTvCouponname = Utils.findRequiredViewAsType(source, R.id.orderaty_tv_couponname, "field 'orderatyTvCouponname'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'layout'", RelativeLayout.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.rl_onesize, "field 'layoutOne'", RelativeLayout.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.rl_one_content, "field 'txtContent'", TextView.class);
    target.payResultNum = Utils.findRequiredViewAsType(source, R.id.payresult_num, "field 'payResultNum'", TextView.class);
    target.goPay = Utils.findRequiredViewAsType(source, R.id.goto_pay, "field 'goPay'", Button.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", TextView.class);
    target.rlPayFor = Utils.findRequiredViewAsType(source, R.id.rl_paynum, "field 'rlPayFor'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OrderAty target = this.target;
    // unbind can run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The references are cleared so the activity's fields do not keep views after unbinding.
    target.generalatyMiddle = null;
    target.orderSubLL = null;
    target.orderatyRlChosecoupon = null;
    target.orderatyBtCommit = null;
    target.orderatyTvCouponname = null;
    target.layout = null;
    target.layoutOne = null;
    target.txtContent = null;
    target.payResultNum = null;
    target.goPay = null;
    target.rlContent = null;
    target.rlPayFor = null;
    target.mScrollView = null;
  }
}
