/*
 * Binds a NickAty instance to its layout: finds the bar, the clear button and the nickname text
 * field under a root view and stores them in the activity's fields. It also attaches debounced
 * click handlers that forward to clearOnclick and commitOnclick. Both clicked views are kept here
 * so that unbind can detach their listeners and clear every reference it set.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class NickAty_ViewBinding implements Unbinder {
  private NickAty target;

  private View view7f09055b;

  private View view7f090843;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public NickAty_ViewBinding(NickAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public NickAty_ViewBinding(final NickAty target, View source) {
    this.target = target;

    View view;
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    view = Utils.findRequiredView(source, R.id.nickaty_bt_clear, "field 'bt_clear' and method 'clearOnclick'");
    target.bt_clear = Utils.castView(view, R.id.nickaty_bt_clear, "field 'bt_clear'", ImageView.class);
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearOnclick(p0);
      }
    });
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.nickaty_et_revise, "field 'et_nick'", EditText.class);
    // The bar's settings text view gets no field of its own; only the commit handler is attached
    // to it, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_general_bar_setting, "method 'commitOnclick'");
    view7f090843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NickAty target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.bt_clear = null;
    target.et_nick = null;

    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f090843.setOnClickListener(null);
    view7f090843 = null;
  }
}
