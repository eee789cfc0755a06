/*
 * Extends the phone-binding base to add the et_mobile field. The base binds its views first, and
 * on unbind this class clears its own field before the base clears the rest.
 */
package com.branovia.m.cet.module.account.phone;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class ChangePhoneActivity_ViewBinding extends BindPhoneActivity_ViewBinding {
  private ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    // Binds the inherited fields first, so the layout needs the base ids as well as et_mobile.
    super(target, source);

    this.target = target;

    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
  }

  /**
   * A second call throws here before super.unbind runs.
   */
  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;

    super.unbind();
  }
}
