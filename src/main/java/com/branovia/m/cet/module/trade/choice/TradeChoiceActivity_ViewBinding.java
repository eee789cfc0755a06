/*
 * Binds the four views of TradeChoiceActivity's layout to its fields, and unbind clears them
 * again, in the shape of a ButterKnife binding. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any given root. unbind undoes
 * the construction and may run only once for each binding.
 */
package com.branovia.m.cet.module.trade.choice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class TradeChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the binding as cleared.
   */
  private TradeChoiceActivity target;

  @UiThread
  public TradeChoiceActivity_ViewBinding(TradeChoiceActivity target) {
    // The decor view is the window's root, so every view added by setContentView is found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeChoiceActivity_ViewBinding(TradeChoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeChoiceActivity target = this.target;
    // A second unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity.
    this.target = null;

    target.iv_close = null;
    target.tv_title = null;
    target.rv_product = null;
    target.bt_confirm = null;
  }
}
