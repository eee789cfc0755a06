/*
 * Binds TradeDetailActivity's four annotated view fields to their layout views and clears them on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.branovia.m.cet.module.trade.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
    private TradeDetailActivity target;

    public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has a different type, naming the field in
        // the message.
        target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);

    }

    @Override
    public void unbind() {
        TradeDetailActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_show_title = null;
        target.ll_content = null;
        target.tv_price = null;
        target.bt_confirm = null;
    }
}
