/*
 * Binds SetPasswordAty's password field and show-password text, and gives the next button a
 * debounced click listener that calls nextonClick. unbind clears only the two fields.
 */
package com.branovia.m.cet.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovia.m.cet.R;

public class SetPasswordAty$$ViewBinder<T extends com.branovia.m.cet.login.SetPasswordAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setpasswordaty_et_setpassword, "field 'et_setpassword'");
    target.et_setpassword = finder.castView(view, R.id.setpasswordaty_et_setpassword, "field 'et_setpassword'");
    view = finder.findRequiredView(source, R.id.setpasswordaty_layout_tv_showpassword, "field 'tv_showpassword'");
    target.tv_showpassword = finder.castView(view, R.id.setpasswordaty_layout_tv_showpassword, "field 'tv_showpassword'");
    // The next button is looked up only to attach its listener; no field holds it.
    view = finder.findRequiredView(source, R.id.setpasswordaty_layout_bt_next, "method 'nextonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextonClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.et_setpassword = null;
    target.tv_showpassword = null;
  }
}
