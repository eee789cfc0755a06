/*
 * Binds iv and tv of GamePagerAty to their views by id, under the decor view or a given source
 * view. unbind nulls both fields.
 */
package com.branovia.m.cet.words.gameff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class GamePagerAty_ViewBinding implements Unbinder {
  private GamePagerAty target;

  @UiThread
  public GamePagerAty_ViewBinding(GamePagerAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamePagerAty_ViewBinding(GamePagerAty target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePagerAty target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
  }
}
