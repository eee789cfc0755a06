/*
 * Binds BindPhoneActivity's title bar, title, phone and code inputs, and send and submit views by
 * id, and clears them on unbind. ChangePhoneActivity_ViewBinding extends this class, so these
 * lookups also run for that screen and that layout must hold these ids too. Missing or mistyped
 * views throw from ButterKnife's Utils.
 */
package com.branovia.m.cet.module.account.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Private to this class; a subclass keeps its own target and calls this unbind through super.
   */
  private BindPhoneActivity target;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Looked up as the project's GeneralBar type, so the view at general_bar must be one.
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'et_verification'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  /**
   * Clearing target first makes a second unbind throw rather than null the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Frees the views for this class's fields; a subclass clears its own before calling here.
    target.generalBar = null;
    target.tv_title = null;
    target.et_phone = null;
    target.et_verification = null;
    target.tv_send = null;
    target.tv_submit = null;
  }
}
