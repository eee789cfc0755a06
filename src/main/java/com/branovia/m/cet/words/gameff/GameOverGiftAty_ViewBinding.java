/*
 * Binds tvT and tvInfo of GameOverGiftAty to their views by id. It looks them up under the
 * window's decor view unless a source view is given, and unbind sets both fields back to null.
 */
package com.branovia.m.cet.words.gameff;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class GameOverGiftAty_ViewBinding implements Unbinder {
  private GameOverGiftAty target;

  @UiThread
  public GameOverGiftAty_ViewBinding(GameOverGiftAty target) {
    // Uses the whole window as the lookup root, so it must run after the content view is set, or
    // the required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameOverGiftAty_ViewBinding(GameOverGiftAty target, View source) {
    this.target = target;

    target.tvT = Utils.findRequiredViewAsType(source, R.id.tvT, "field 'tvT'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOverGiftAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvT = null;
    target.tvInfo = null;
  }
}
