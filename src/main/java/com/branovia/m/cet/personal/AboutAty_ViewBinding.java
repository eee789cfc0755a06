/*
 * View binding for AboutAty in the ButterKnife style: the constructor looks up six views by id
 * under a root view and stores them in the activity's fields, and unbind clears them again. The
 * one-argument constructor uses the activity's decor view as that root, so the layout must already
 * be set.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class AboutAty_ViewBinding implements Unbinder {
  private AboutAty target;

  public AboutAty_ViewBinding(AboutAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutAty_ViewBinding(AboutAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.aboutaty_version, "field 'tv_version'", TextView.class);
    target.contactusTvSina = Utils.findRequiredViewAsType(source, R.id.contactus_tv_sina, "field 'contactusTvSina'", TextView.class);
    target.contactusRlPhone = Utils.findRequiredViewAsType(source, R.id.contactus_rl_phone, "field 'contactusRlPhone'", LinearLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tv_policy_user = Utils.findRequiredViewAsType(source, R.id.tv_policy_user, "field 'tv_policy_user'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutAty target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.tv_version = null;
    target.contactusTvSina = null;
    target.contactusRlPhone = null;
    target.tvOther = null;
    target.tv_policy_user = null;
  }
}
