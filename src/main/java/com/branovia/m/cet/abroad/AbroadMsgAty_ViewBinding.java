/*
 * Generated ButterKnife binder for AbroadMsgAty: the constructor finds the three choice fields,
 * the two inputs and the apply button in the given view and writes them into the activity's
 * fields, and unbind nulls them again.
 */
package com.branovia.m.cet.abroad;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class AbroadMsgAty_ViewBinding implements Unbinder {
  private AbroadMsgAty target;

  public AbroadMsgAty_ViewBinding(AbroadMsgAty target) {
    // With no explicit source, lookups run against the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public AbroadMsgAty_ViewBinding(AbroadMsgAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has the wrong type, so a layout change
    // surfaces here at bind time.
    target.abroadSpGo = Utils.findRequiredViewAsType(source, R.id.abroadSpGo, "field 'abroadSpGo'", TextView.class);
    target.abroadSpTime = Utils.findRequiredViewAsType(source, R.id.abroadSpTime, "field 'abroadSpTime'", TextView.class);
    target.abroadSpLearn = Utils.findRequiredViewAsType(source, R.id.abroadSpLearn, "field 'abroadSpLearn'", TextView.class);
    target.abroadEtName = Utils.findRequiredViewAsType(source, R.id.abroadEtName, "field 'abroadEtName'", EditText.class);
    target.abroadEtPhone = Utils.findRequiredViewAsType(source, R.id.abroadEtPhone, "field 'abroadEtPhone'", EditText.class);
    target.abroadBtApply = Utils.findRequiredViewAsType(source, R.id.abroadBtApply, "field 'abroadBtApply'", Button.class);
  }

  @Override
  public void unbind() {
    AbroadMsgAty target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abroadSpGo = null;
    target.abroadSpTime = null;
    target.abroadSpLearn = null;
    target.abroadEtName = null;
    target.abroadEtPhone = null;
    target.abroadBtApply = null;
  }
}
