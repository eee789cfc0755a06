/*
 * Wires a MybalanceAty's view fields to views found under a source view, and hooks the payment
 * button to the activity's cimmitOnclick handler; unbind releases those references again. The
 * one-argument constructor uses the window's decor view as the source. Each required lookup throws
 * if its view is missing or has the wrong type. A binding can be unbound only once, because a
 * second call throws.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class MybalanceAty_ViewBinding implements Unbinder {
  private MybalanceAty target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  private View btCommitView;

  public MybalanceAty_ViewBinding(MybalanceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MybalanceAty_ViewBinding(final MybalanceAty target, View source) {
    this.target = target;

    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.mybalanceaty_tv_money, "field 'tv_money'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.mybalanceaty_layout_payment, "field 'bt_commit' and method 'cimmitOnclick'");
    target.bt_commit = Utils.castView(view, R.id.mybalanceaty_layout_payment, "field 'bt_commit'", Button.class);
    btCommitView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so one burst
    // of taps does not run the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cimmitOnclick(p0);
      }
    });
    target.et_recharge = Utils.findRequiredViewAsType(source, R.id.mybalanceaty_tv_recharge, "field 'et_recharge'", EditText.class);
  }

  @Override
  public void unbind() {
    MybalanceAty target = this.target;
    // Clearing target first makes any later unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.tv_money = null;
    target.bt_commit = null;
    target.et_recharge = null;

    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
