/*
 * Binds the game-over screen's six text views and its gift grid from a root view onto fields of a
 * GameOverAty, and clears them again on unbind. Construction does every lookup at once; unbind may
 * run once per instance, after which those activity fields are null.
 */
package com.branovia.m.cet.words.gameff;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class GameOverAty_ViewBinding implements Unbinder {
  private GameOverAty target;

  public GameOverAty_ViewBinding(GameOverAty target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GameOverAty_ViewBinding(GameOverAty target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvGameAgain = Utils.findRequiredViewAsType(source, R.id.tvGameAgain, "field 'tvGameAgain'", TextView.class);
    target.tvErrorWord = Utils.findRequiredViewAsType(source, R.id.tvErrorWord, "field 'tvErrorWord'", TextView.class);
    target.tvExitGame = Utils.findRequiredViewAsType(source, R.id.tvExitGame, "field 'tvExitGame'", TextView.class);
    target.gvGift = Utils.findRequiredViewAsType(source, R.id.gvGift, "field 'gvGift'", GridView.class);
  }

  @Override
  public void unbind() {
    GameOverAty target = this.target;
    // A second call finds target null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfo = null;
    target.tvShare = null;
    target.tvGameAgain = null;
    target.tvErrorWord = null;
    target.tvExitGame = null;
    target.gvGift = null;
  }
}
