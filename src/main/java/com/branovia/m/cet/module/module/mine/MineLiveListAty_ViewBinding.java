/*
 * Binds the three views of MineLiveListAty by id into its package-visible fields, and clears them
 * again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.branovia.m.cet.module.module.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MineLiveListAty_ViewBinding implements Unbinder {
  private MineLiveListAty target;

  public MineLiveListAty_ViewBinding(MineLiveListAty target) {
    // With only the activity given, view lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineLiveListAty_ViewBinding(MineLiveListAty target, View source) {
    this.target = target;

    target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
    target.lv_live = Utils.findRequiredViewAsType(source, R.id.lv_live, "field 'lv_live'", ListView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MineLiveListAty target = this.target;
    // unbind may run only once. After it, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show_title = null;
    target.lv_live = null;
    target.tv_empty = null;
  }
}
