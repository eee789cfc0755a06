/*
 * Connects RegisterAty's view fields to the views in its layout and sends clicks on the code
 * button to identifyonClick. unbind clears the same fields. Each lookup is required, so bind fails
 * with the quoted description if an id is absent from the source being searched.
 */
package com.branovia.m.cet.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovia.m.cet.R;

public class RegisterAty$$ViewBinder<T extends com.branovia.m.cet.login.RegisterAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registerTvTitle, "field 'tv_head_title'");
    target.tv_head_title = finder.castView(view, R.id.registerTvTitle, "field 'tv_head_title'");
    view = finder.findRequiredView(source, R.id.registeraty_layout_et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.registeraty_layout_et_phone, "field 'et_phone'");
    // One view supplies both a field and a click handler, so its description names both, and the
    // same view is cast and then given the listener.
    view = finder.findRequiredView(source, R.id.registeraty_layout_bt_identify, "field 'bt_identify' and method 'identifyonClick'");
    target.bt_identify = finder.castView(view, R.id.registeraty_layout_bt_identify, "field 'bt_identify'");
    // The debouncing listener ignores a second click that arrives before its posted reset runs, so
    // a fast double tap calls identifyonClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.identifyonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.register_layout_phone_rl, "field 'registerLayoutPhoneRl'");
    target.registerLayoutPhoneRl = finder.castView(view, R.id.register_layout_phone_rl, "field 'registerLayoutPhoneRl'");
    view = finder.findRequiredView(source, R.id.registeraty_layout_et_identify, "field 'et_identify'");
    target.et_identify = finder.castView(view, R.id.registeraty_layout_et_identify, "field 'et_identify'");
    // Only a field is bound for the register button; RegisterAty attaches that click listener
    // itself in onStart.
    view = finder.findRequiredView(source, R.id.registeraty_layout_bt_register, "field 'bt_register'");
    target.bt_register = finder.castView(view, R.id.registeraty_layout_bt_register, "field 'bt_register'");
    view = finder.findRequiredView(source, R.id.registeraty_layout_tv_agreement, "field 'tv_agreement'");
    target.tv_agreement = finder.castView(view, R.id.registeraty_layout_tv_agreement, "field 'tv_agreement'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listener set in bind stays on the identify
    // button view.
    target.tv_head_title = null;
    target.et_phone = null;
    target.bt_identify = null;
    target.registerLayoutPhoneRl = null;
    target.et_identify = null;
    target.bt_register = null;
    target.tv_agreement = null;
  }
}
