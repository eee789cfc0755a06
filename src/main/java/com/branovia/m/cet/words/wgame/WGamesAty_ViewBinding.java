/*
 * Looks up each bound view of WGamesAty in a root view and stores it in the matching field; each
 * lookup requires the view to exist with the expected type. unbind clears the fields and throws if
 * called twice.
 */
package com.branovia.m.cet.words.wgame;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class WGamesAty_ViewBinding implements Unbinder {
  private WGamesAty target;

  public WGamesAty_ViewBinding(WGamesAty target) {
    // Uses the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WGamesAty_ViewBinding(WGamesAty target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.wGameTvRank = Utils.findRequiredViewAsType(source, R.id.wGameTvRank, "field 'wGameTvRank'", TextView.class);
    target.wGameLLContext = Utils.findRequiredViewAsType(source, R.id.wGameLLContext, "field 'wGameLLContext'", LinearLayout.class);
    target.wGameBtAnswer = Utils.findRequiredViewAsType(source, R.id.wGameBtAnswer, "field 'wGameBtAnswer'", TextView.class);
    target.wGameTvRightCount = Utils.findRequiredViewAsType(source, R.id.wGameTvRightCount, "field 'wGameTvRightCount'", TextView.class);
    target.wGameRlMain = Utils.findRequiredViewAsType(source, R.id.wGameRlMain, "field 'wGameRlMain'", RelativeLayout.class);
    target.wGameIvMsg = Utils.findRequiredViewAsType(source, R.id.wGameIvMsg, "field 'wGameIvMsg'", ImageView.class);
    target.wGameBtSpeed = Utils.findRequiredViewAsType(source, R.id.wGameBtSpeed, "field 'wGameBtSpeed'", ImageView.class);
    target.wGameBtStop = Utils.findRequiredViewAsType(source, R.id.wGameBtStop, "field 'wGameBtStop'", ImageView.class);
    target.wGameTVBest = Utils.findRequiredViewAsType(source, R.id.wGameTVBest, "field 'wGameTVBest'", TextView.class);
  }

  @Override
  public void unbind() {
    WGamesAty target = this.target;
    // The target reference is dropped first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wGameTvRank = null;
    target.wGameLLContext = null;
    target.wGameBtAnswer = null;
    target.wGameTvRightCount = null;
    target.wGameRlMain = null;
    target.wGameIvMsg = null;
    target.wGameBtSpeed = null;
    target.wGameBtStop = null;
    target.wGameTVBest = null;
  }
}
