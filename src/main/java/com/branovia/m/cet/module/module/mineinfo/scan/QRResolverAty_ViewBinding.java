/*
 * Connects QRResolverAty's three text fields to its layout by id and clears them again in
 * unbind(), which may run only once.
 */
package com.branovia.m.cet.module.module.mineinfo.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class QRResolverAty_ViewBinding implements Unbinder {
  private QRResolverAty target;

  @UiThread
  public QRResolverAty_ViewBinding(QRResolverAty target) {
    // Roots the lookups at the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRResolverAty_ViewBinding(QRResolverAty target, View source) {
    this.target = target;

    target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_jump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRResolverAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, any further unbind() throws IllegalStateException.
    this.target = null;

    target.tv_show_title = null;
    target.tv_content = null;
    target.tv_jump = null;
  }
}
