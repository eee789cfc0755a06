/*
 * Looks up MycollectAty's title, list and message views under a source view, which defaults to the
 * window's decor view, and stores them in the activity's fields; unbind clears them. A missing or
 * mistyped view makes the lookup throw. A second unbind throws because target is already null.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MycollectAty_ViewBinding implements Unbinder {
  private MycollectAty target;

  public MycollectAty_ViewBinding(MycollectAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MycollectAty_ViewBinding(MycollectAty target, View source) {
    this.target = target;

    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_head_title'", TextView.class);
    target.mycollect_lv = Utils.findRequiredViewAsType(source, R.id.mycollectaty_layout_lv, "field 'mycollect_lv'", ListView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.mycollectaty_tvmsg, "field 'tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MycollectAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding usable only once.
    this.target = null;

    target.tv_head_title = null;
    target.mycollect_lv = null;
    target.tv_msg = null;
  }
}
