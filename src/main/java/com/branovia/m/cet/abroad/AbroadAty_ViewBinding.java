/*
 * Generated ButterKnife binder that looks up the abroadLv ListView in an AbroadAty's layout,
 * assigns it to the activity's field, and clears it again on unbind.
 */
package com.branovia.m.cet.abroad;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class AbroadAty_ViewBinding implements Unbinder {
  private AbroadAty target;

  public AbroadAty_ViewBinding(AbroadAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbroadAty_ViewBinding(AbroadAty target, View source) {
    this.target = target;

    target.abroadLv = Utils.findRequiredViewAsType(source, R.id.abroadLv, "field 'abroadLv'", ListView.class);
  }

  @Override
  public void unbind() {
    AbroadAty target = this.target;
    // Unbinding twice fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abroadLv = null;
  }
}
