/*
 * Binds ErrorBookAty's view fields by id from its layout and nulls them again on unbind, so the
 * activity must not use those fields after unbinding.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class ErrorBookAty_ViewBinding implements Unbinder {
  private ErrorBookAty target;

  public ErrorBookAty_ViewBinding(ErrorBookAty target) {
    // With no root given, lookups search the whole window through its decor view, which needs the
    // content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorBookAty_ViewBinding(ErrorBookAty target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the message
    // names the field.
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", FrameLayout.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.exec = Utils.findRequiredViewAsType(source, R.id.exec, "field 'exec'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ErrorBookAty target = this.target;
    // Guards against unbinding twice; the target reference is cleared before the fields so a
    // repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.tvDesc = null;
    target.llContent = null;
    target.tvBtn = null;
    target.footer = null;
    target.test = null;
    target.exec = null;
    target.action = null;
  }
}
