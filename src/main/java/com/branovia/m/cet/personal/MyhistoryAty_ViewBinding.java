/*
 * Fills MyhistoryAty's three view fields from the activity's view tree and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup fails fast if
 * the id is missing or the view has a different type. unbind may run only once: it drops the
 * target reference first, so a second call throws IllegalStateException.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MyhistoryAty_ViewBinding implements Unbinder {
  private MyhistoryAty target;

  public MyhistoryAty_ViewBinding(MyhistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyhistoryAty_ViewBinding(MyhistoryAty target, View source) {
    this.target = target;

    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_head_title'", TextView.class);
    target.history_lv = Utils.findRequiredViewAsType(source, R.id.myhistoryaty_layout_lv, "field 'history_lv'", ListView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.myhistoryaty_tv, "field 'tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MyhistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_title = null;
    target.history_lv = null;
    target.tv_msg = null;
  }
}
