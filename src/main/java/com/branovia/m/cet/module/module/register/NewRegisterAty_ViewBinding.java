/*
 * Binds each @BindView field of NewRegisterAty to its view, and clears the fields again on unbind.
 * The one-argument constructor uses the activity's decor view as the lookup root, so
 * setContentView must already have run. findRequiredViewAsType fails with a message naming the
 * field when an id is missing or its view has the wrong type.
 */
package com.branovia.m.cet.module.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class NewRegisterAty_ViewBinding implements Unbinder {
  private NewRegisterAty target;

  public NewRegisterAty_ViewBinding(NewRegisterAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRegisterAty_ViewBinding(NewRegisterAty target, View source) {
    this.target = target;

    // Each lookup uses the given source view, so any root that contains these ids works for the
    // two-argument constructor.
    target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.bt_code = Utils.findRequiredViewAsType(source, R.id.bt_code, "field 'bt_code'", Button.class);
    target.tv_phone_clear = Utils.findRequiredViewAsType(source, R.id.tv_phone_clear, "field 'tv_phone_clear'", TextView.class);
    target.et_identify = Utils.findRequiredViewAsType(source, R.id.et_identify, "field 'et_identify'", EditText.class);
    target.tv_identify_clear = Utils.findRequiredViewAsType(source, R.id.tv_identify_clear, "field 'tv_identify_clear'", TextView.class);
    target.bt_register = Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'bt_register'", Button.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRegisterAty target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the activity no longer holds the views after unbind.
    target.tv_show_title = null;
    target.et_phone = null;
    target.bt_code = null;
    target.tv_phone_clear = null;
    target.et_identify = null;
    target.tv_identify_clear = null;
    target.bt_register = null;
    target.tv_agreement = null;
  }
}
