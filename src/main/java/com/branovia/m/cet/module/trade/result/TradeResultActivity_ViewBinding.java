/*
 * Connects TradeResultActivity's six view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.branovia.m.cet.module.trade.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class TradeResultActivity_ViewBinding implements Unbinder {
  private TradeResultActivity target;

  public TradeResultActivity_ViewBinding(TradeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeResultActivity_ViewBinding(TradeResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is absent or has another
    // type.
    target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_bottom_big = Utils.findRequiredViewAsType(source, R.id.tv_bottom_big, "field 'tv_bottom_big'", TextView.class);
    target.tv_bottom_small = Utils.findRequiredViewAsType(source, R.id.tv_bottom_small, "field 'tv_bottom_small'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeResultActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity no longer holds these views.
    target.tv_show_title = null;
    target.ll_content = null;
    target.fl_content = null;
    target.ll_bottom = null;
    target.tv_bottom_big = null;
    target.tv_bottom_small = null;
  }
}
