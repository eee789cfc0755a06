/*
 * Binds ExchangeRecordAty's title, coin and list-container fields to views by id, and releases
 * them on unbind. ButterKnife.bind(this) searches the activity's decor view, the same source the
 * one-argument constructor uses. unbind nulls the three fields and throws if it is called twice.
 */
package com.branovia.m.cet.shoping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class ExchangeRecordAty_ViewBinding implements Unbinder {
  private ExchangeRecordAty target;

  public ExchangeRecordAty_ViewBinding(ExchangeRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRecordAty_ViewBinding(ExchangeRecordAty target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view is of another type.
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.exchangeTvCoin = Utils.findRequiredViewAsType(source, R.id.exchangeTvCoin, "field 'exchangeTvCoin'", TextView.class);
    target.exchangeDataLL = Utils.findRequiredViewAsType(source, R.id.exchangeDataLL, "field 'exchangeDataLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches a second unbind.
    this.target = null;

    target.generalatyMiddle = null;
    target.exchangeTvCoin = null;
    target.exchangeDataLL = null;
  }
}
