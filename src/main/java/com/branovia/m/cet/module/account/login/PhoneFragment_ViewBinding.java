/*
 * Binds PhoneFragment's nine views from a caller-supplied root view: title, register guide, phone
 * and code inputs, send, protocol text, user and privacy policy links, and submit. unbind releases
 * them. ButterKnife's Utils throws on a missing id or a view of the wrong type, so the layout must
 * contain all nine.
 */
package com.branovia.m.cet.module.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class PhoneFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which is how a repeated unbind is detected.
   */
  private PhoneFragment target;

  /**
   * The root must be the fragment's inflated view; lookup is by id under that root only.
   */
  @UiThread
  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    // The string argument only labels the field in the exception a failed lookup raises.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_register_guide = Utils.findRequiredViewAsType(source, R.id.tv_register_guide, "field 'tv_register_guide'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'et_verification'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    target.tv_policy_user = Utils.findRequiredViewAsType(source, R.id.tv_policy_user, "field 'tv_policy_user'", TextView.class);
    target.tv_policy_privacy = Utils.findRequiredViewAsType(source, R.id.tv_policy_privacy, "field 'tv_policy_privacy'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  /**
   * Clears the stored target before touching fields, so calling unbind twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here; a field added to one list needs adding to the other.
    target.tv_title = null;
    target.tv_register_guide = null;
    target.et_phone = null;
    target.et_verification = null;
    target.tv_send = null;
    target.tv_protocol = null;
    target.tv_policy_user = null;
    target.tv_policy_privacy = null;
    target.tv_submit = null;
  }
}
