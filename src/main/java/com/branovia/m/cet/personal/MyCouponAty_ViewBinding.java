/*
 * Binds MyCouponAty's title bar, empty-message text and coupon list to their layout views, failing
 * at construction if an id is missing, and clears them again in unbind.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class MyCouponAty_ViewBinding implements Unbinder {
  private MyCouponAty target;

  public MyCouponAty_ViewBinding(MyCouponAty target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponAty_ViewBinding(MyCouponAty target, View source) {
    this.target = target;

    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.mycouponTvMsg = Utils.findRequiredViewAsType(source, R.id.mycoupon_tv_msg, "field 'mycouponTvMsg'", TextView.class);
    target.mycouponLv = Utils.findRequiredViewAsType(source, R.id.mycoupon_lv, "field 'mycouponLv'", ListView.class);
  }

  @Override
  public void unbind() {
    MyCouponAty target = this.target;
    // unbind works once; calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.mycouponTvMsg = null;
    target.mycouponLv = null;
  }
}
