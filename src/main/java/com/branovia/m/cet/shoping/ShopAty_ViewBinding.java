/*
 * Binds ShopAty's five annotated view fields. ButterKnife.bind finds this class by name, and the
 * constructor looks each view up by id in the given root, throwing when one is missing or has the
 * wrong type. unbind clears those fields and the stored target.
 */
package com.branovia.m.cet.shoping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.global.view.MGridView;

public class ShopAty_ViewBinding implements Unbinder {
  private ShopAty target;

  public ShopAty_ViewBinding(ShopAty target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAty_ViewBinding(ShopAty target, View source) {
    this.target = target;

    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shopIv, "field 'shopIv'", ImageView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MGridView.class);
    target.myCredit = Utils.findRequiredViewAsType(source, R.id.myCredit, "field 'myCredit'", TextView.class);
    target.changeRecord = Utils.findRequiredViewAsType(source, R.id.changeRecord, "field 'changeRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopAty target = this.target;
    // The target is cleared before the fields, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.shopIv = null;
    target.gv = null;
    target.myCredit = null;
    target.changeRecord = null;
  }
}
