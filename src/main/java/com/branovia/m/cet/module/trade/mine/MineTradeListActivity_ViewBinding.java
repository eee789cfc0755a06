/*
 * Butter Knife binding for MineTradeListActivity. It looks up the bar, list and empty-text views
 * by id and assigns them to the activity's fields, and each lookup fails if its view is missing or
 * has the wrong type. The one-argument constructor searches the activity's decor view. unbind
 * clears those fields and the target, and a second call throws IllegalStateException.
 */
package com.branovia.m.cet.module.trade.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class MineTradeListActivity_ViewBinding implements Unbinder {
  private MineTradeListActivity target;

  @UiThread
  public MineTradeListActivity_ViewBinding(MineTradeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTradeListActivity_ViewBinding(MineTradeListActivity target, View source) {
    this.target = target;

    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.rv_trade = Utils.findRequiredViewAsType(source, R.id.rv_trade, "field 'rv_trade'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MineTradeListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.generalBar = null;
    target.rv_trade = null;
    target.tv_empty = null;
  }
}
