/*
 * Binds the views of PromoteResultFragment's layout into its fields and clears them on unbind. The
 * only constructor takes the root view explicitly, so the caller passes the fragment's inflated
 * view. The countdown, the user list and the submit button with its text and icon are all
 * required; a missing one throws during construction.
 */
package com.branovia.m.cet.module.module.promote.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.branovia.m.cet.R;

public class PromoteResultFragment_ViewBinding implements Unbinder {
  private PromoteResultFragment target;

  @UiThread
  public PromoteResultFragment_ViewBinding(PromoteResultFragment target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // cv_promote is a CountdownView from the iwgang countdown library.
    target.cv_promote = Utils.findRequiredViewAsType(source, R.id.cv_promote, "field 'cv_promote'", CountdownView.class);
    target.rv_promote_user = Utils.findRequiredViewAsType(source, R.id.rv_promote_user, "field 'rv_promote_user'", RecyclerView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.ll_submit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.iv_submit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'iv_submit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.tv_time = null;
    target.cv_promote = null;
    target.rv_promote_user = null;
    target.tv_intro = null;
    target.ll_submit = null;
    target.tv_submit = null;
    target.iv_submit = null;
  }
}
