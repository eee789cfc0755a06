/*
 * Fills GameRankListActivity's five annotated view fields by id from a root view, by default the
 * activity's decor view, and clears them in unbind. findRequiredViewAsType throws if an id is
 * missing or the view has another type, and names the field in its message. unbind can run once
 * per binding: it nulls the target reference and each field. A second call throws
 * IllegalStateException because the target is already gone.
 */
package com.branovia.m.cet.words.wgame;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class GameRankListActivity_ViewBinding implements Unbinder {
  private GameRankListActivity target;

  public GameRankListActivity_ViewBinding(GameRankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameRankListActivity_ViewBinding(GameRankListActivity target, View source) {
    this.target = target;

    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.gameRankBtToday = Utils.findRequiredViewAsType(source, R.id.gameRankBtToday, "field 'gameRankBtToday'", ImageView.class);
    target.gameRankBtWeek = Utils.findRequiredViewAsType(source, R.id.gameRankBtWeek, "field 'gameRankBtWeek'", ImageView.class);
    target.gameRankBtStrength = Utils.findRequiredViewAsType(source, R.id.gameRankBtStrength, "field 'gameRankBtStrength'", ImageView.class);
    target.gameRankListLv = Utils.findRequiredViewAsType(source, R.id.gameRankListLv, "field 'gameRankListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    GameRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalatyMiddle = null;
    target.gameRankBtToday = null;
    target.gameRankBtWeek = null;
    target.gameRankBtStrength = null;
    target.gameRankListLv = null;
  }
}
