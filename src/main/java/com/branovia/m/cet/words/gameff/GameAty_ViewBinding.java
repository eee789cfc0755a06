/*
 * Binds ten view fields on GameAty to their layout ids. It installs no click listeners, so unbind
 * only nulls the fields and marks the binding as cleared.
 */
package com.branovia.m.cet.words.gameff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class GameAty_ViewBinding implements Unbinder {
  private GameAty target;

  public GameAty_ViewBinding(GameAty target) {
    // Searching from the decor view means the ids can sit anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public GameAty_ViewBinding(GameAty target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all ten.
    target.llRunwayFull = Utils.findRequiredViewAsType(source, R.id.llRunwayFull, "field 'llRunwayFull'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.ivBoom = Utils.findRequiredViewAsType(source, R.id.ivBoom, "field 'ivBoom'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvGiftCounts = Utils.findRequiredViewAsType(source, R.id.tvGiftCounts, "field 'tvGiftCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    GameAty target = this.target;
    // Guards against a second unbind, which would otherwise run on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the guard above.
    this.target = null;

    target.llRunwayFull = null;
    target.ivBg = null;
    target.tvWord = null;
    target.ivGift = null;
    target.ivBoom = null;
    target.tvScore = null;
    target.ivAvatar = null;
    target.tvTimer = null;
    target.tvInfo = null;
    target.tvGiftCounts = null;
  }
}
