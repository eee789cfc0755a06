/*
 * Looks up the four views of a PromoteListDialogActivity by id and sets them on its fields, and
 * clears them in unbind. A repeated unbind throws because the target reference is cleared on the
 * first call.
 */
package com.branovia.m.cet.module.module.promote.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class PromoteListDialogActivity_ViewBinding implements Unbinder {
  private PromoteListDialogActivity target;

  @UiThread
  public PromoteListDialogActivity_ViewBinding(PromoteListDialogActivity target) {
    // The views are searched under the window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteListDialogActivity_ViewBinding(PromoteListDialogActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_promote = Utils.findRequiredViewAsType(source, R.id.rv_promote, "field 'rv_promote'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteListDialogActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.tv_title = null;
    target.rv_promote = null;
    target.iv_close = null;
  }
}
