/*
 * Assigns MybroadcaseAty's title, list and message views from the given source view, which
 * defaults to the window's decor view; unbind nulls them again. Each required lookup throws if its
 * view is missing or has the wrong type. Calling unbind a second time throws.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MybroadcaseAty_ViewBinding implements Unbinder {
  private MybroadcaseAty target;

  public MybroadcaseAty_ViewBinding(MybroadcaseAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MybroadcaseAty_ViewBinding(MybroadcaseAty target, View source) {
    this.target = target;

    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_head_title'", TextView.class);
    target.broadcase_lv = Utils.findRequiredViewAsType(source, R.id.mybroadcaseaty_lv, "field 'broadcase_lv'", ListView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.mybroadcaseaty_tv, "field 'tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MybroadcaseAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind throw above.
    this.target = null;

    target.tv_head_title = null;
    target.broadcase_lv = null;
    target.tv_msg = null;
  }
}
