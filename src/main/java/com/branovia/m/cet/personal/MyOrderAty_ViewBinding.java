/*
 * Connects MyOrderAty's three view fields to the views with matching ids under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. A view that is missing or of another type makes the lookup throw, naming the
 * field.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MyOrderAty_ViewBinding implements Unbinder {
  private MyOrderAty target;

  public MyOrderAty_ViewBinding(MyOrderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderAty_ViewBinding(MyOrderAty target, View source) {
    this.target = target;

    target.tv_head_middle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_head_middle'", TextView.class);
    target.myorder_lv = Utils.findRequiredViewAsType(source, R.id.myorderaty_lv, "field 'myorder_lv'", ListView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.myorder_tv, "field 'tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderAty target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_middle = null;
    target.myorder_lv = null;
    target.tv_msg = null;
  }
}
