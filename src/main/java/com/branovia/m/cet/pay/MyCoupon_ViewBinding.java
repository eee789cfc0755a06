/*
 * Butter Knife binder for MyCoupon: it looks up three views in the window's decor view, or in a
 * given root, and stores them in the activity's fields. unbind clears those fields again.
 */
package com.branovia.m.cet.pay;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MyCoupon_ViewBinding implements Unbinder {
  private MyCoupon target;

  public MyCoupon_ViewBinding(MyCoupon target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCoupon_ViewBinding(MyCoupon target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name appears in that error.
    target.tv_headtitle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_headtitle'", TextView.class);
    target.coupon_lv = Utils.findRequiredViewAsType(source, R.id.mycoupon_lv, "field 'coupon_lv'", ListView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.mycoupon_tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCoupon target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headtitle = null;
    target.coupon_lv = null;
    target.tv_msg = null;
  }
}
