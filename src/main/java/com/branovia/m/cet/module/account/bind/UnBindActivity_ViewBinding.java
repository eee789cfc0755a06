/*
 * Binds UnBindActivity's five dialog views by id into the activity's fields and clears them again
 * on unbind. Lookup goes through ButterKnife's Utils, which throws if an id is missing or has the
 * wrong view type.
 */
package com.branovia.m.cet.module.account.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class UnBindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private UnBindActivity target;

  /**
   * Searches the whole window from its decor view, so the content view must already be set.
   */
  @UiThread
  public UnBindActivity_ViewBinding(UnBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field name is used only in the error message when a lookup fails.
   */
  @UiThread
  public UnBindActivity_ViewBinding(UnBindActivity target, View source) {
    this.target = target;

    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
    target.tv_show_intro = Utils.findRequiredViewAsType(source, R.id.tv_show_intro, "field 'tv_show_intro'", TextView.class);
  }

  /**
   * Clears target before the fields, so a second call throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds views after unbind.
    target.tv_cancel = null;
    target.tv_submit = null;
    target.iv_top = null;
    target.tv_show_title = null;
    target.tv_show_intro = null;
  }
}
