/*
 * Binds tvCancel and tvConfirm of GamePauseAty to their views by id, under the decor view or a
 * given source view. unbind nulls both fields and may run only once.
 */
package com.branovia.m.cet.words.gameff;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class GamePauseAty_ViewBinding implements Unbinder {
  private GamePauseAty target;

  @UiThread
  public GamePauseAty_ViewBinding(GamePauseAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamePauseAty_ViewBinding(GamePauseAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the layout lacks the id or the view is not a
    // TextView, rather than leaving a null field.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePauseAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
