/*
 * View binding for BindAccountAty: the constructor finds five views by id under a root view and
 * assigns them to the activity's fields. It also attaches debounced click listeners to the two
 * buttons, which forward to identifyOnclick and bindOnclick. unbind nulls the fields and removes
 * both listeners, and it may run only once.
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

public class BindAccountAty_ViewBinding implements Unbinder {
  private BindAccountAty target;

  private View identifyClickView;
  private View bindClickView;

  public BindAccountAty_ViewBinding(BindAccountAty target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountAty_ViewBinding(final BindAccountAty target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bindaccountaty_layout_bt_identify, "field 'bt_identify' and method 'identifyOnclick'");
    // The view is found and cast in two steps, so the same reference can also be kept for the
    // listener.
    target.bt_identify = Utils.castView(view, R.id.bindaccountaty_layout_bt_identify, "field 'bt_identify'", Button.class);
    // Kept so that unbind can remove this listener after the activity's fields are nulled.
    identifyClickView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its posted re-enable
    // runs on the main thread, so a fast double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identifyOnclick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.bindaccountaty_layout_et_phone, "field 'et_phone'", EditText.class);
    target.et_identify = Utils.findRequiredViewAsType(source, R.id.bindaccountaty_layout_et_identify, "field 'et_identify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindaccountaty_layout_bt_bind, "field 'bt_bind' and method 'bindOnclick'");
    target.bt_bind = Utils.castView(view, R.id.bindaccountaty_layout_bt_bind, "field 'bt_bind'", Button.class);
    bindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAccountAty target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.bt_identify = null;
    target.et_phone = null;
    target.et_identify = null;
    target.bt_bind = null;

    // Removing the listeners drops the activity reference that the anonymous classes captured
    // through target.
    identifyClickView.setOnClickListener(null);
    identifyClickView = null;
    bindClickView.setOnClickListener(null);
    bindClickView = null;
  }
}
