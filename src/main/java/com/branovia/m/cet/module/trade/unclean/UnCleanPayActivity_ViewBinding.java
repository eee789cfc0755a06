/*
 * Connects UnCleanPayActivity's annotated fields to views in its layout, wires the confirm
 * button's click to paymentOnclick, and undoes both in unbind. ButterKnife.bind(this) in the
 * activity reaches this class. The one-argument constructor searches from the window's decor view,
 * so setContentView must run before binding. Each lookup throws if its id is missing or the view
 * has the wrong type, and names the field in the message.
 */
package com.branovia.m.cet.module.trade.unclean;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class UnCleanPayActivity_ViewBinding implements Unbinder {
    private UnCleanPayActivity target;

    private View paymentButtonView;

    public UnCleanPayActivity_ViewBinding(UnCleanPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnCleanPayActivity_ViewBinding(final UnCleanPayActivity target, View source) {
        this.target = target;

        target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_head_title'", TextView.class);
        target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.payment_tv_ordernum, "field 'tv_ordernum'", TextView.class);
        target.pay_rl = Utils.findRequiredViewAsType(source, R.id.paymentorder_rl, "field 'pay_rl'", RelativeLayout.class);
        target.tv_success = Utils.findRequiredViewAsType(source, R.id.paymentorderaty_success, "field 'tv_success'", TextView.class);
        target.tv_order_amt = Utils.findRequiredViewAsType(source, R.id.paymentorder_order_amt, "field 'tv_order_amt'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.paymentorder_balance, "field 'tv_balance'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.paymentorder_amount, "field 'tv_amount'", TextView.class);
        target.lv_paymentorder = Utils.findRequiredViewAsType(source, R.id.paymentorder_lv, "field 'lv_paymentorder'", ListView.class);
        // One view serves both the bt_payment field and the click handler, so it is kept in
        // paymentButtonView to clear its listener in unbind.
        View view = Utils.findRequiredView(source, R.id.paymentorder_bt_payment, "field 'bt_payment' and method 'paymentOnclick'");
        target.bt_payment = Utils.castView(view, R.id.paymentorder_bt_payment, "field 'bt_payment'", Button.class);
        paymentButtonView = view;
        // DebouncingOnClickListener ignores a tap that arrives too soon after another, so a quick
        // double tap does not call paymentOnclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.paymentOnclick(p0);
            }
        });
        target.scBroadScroll = Utils.findRequiredViewAsType(source, R.id.payment_sv, "field 'scBroadScroll'", ScrollView.class);
        target.tv_paymentorder_chose = Utils.findRequiredViewAsType(source, R.id.paymentorder_chose, "field 'tv_paymentorder_chose'", TextView.class);
    }

    @Override
    public void unbind() {
        UnCleanPayActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_head_title = null;
        target.tv_ordernum = null;
        target.pay_rl = null;
        target.tv_success = null;
        target.tv_order_amt = null;
        target.tv_balance = null;
        target.tv_amount = null;
        target.lv_paymentorder = null;
        target.bt_payment = null;
        target.scBroadScroll = null;
        target.tv_paymentorder_chose = null;

        // Removing the listener stops the click from reaching an activity that is no longer bound.
        paymentButtonView.setOnClickListener(null);
        paymentButtonView = null;
    }
}
