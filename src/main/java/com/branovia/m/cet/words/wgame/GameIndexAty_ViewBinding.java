/*
 * Fills GameIndexAty's four annotated view fields by id from a root view, and clears them in
 * unbind. The one-argument constructor uses the activity's decor view as the root.
 * findRequiredViewAsType throws when an id is absent or has another view type, and names the field
 * in the message. unbind may run once per binding: it drops the target and nulls each field, and a
 * second call throws IllegalStateException.
 */
package com.branovia.m.cet.words.wgame;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.MGridView;

public class GameIndexAty_ViewBinding implements Unbinder {
    private GameIndexAty target;

    public GameIndexAty_ViewBinding(GameIndexAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public GameIndexAty_ViewBinding(GameIndexAty target, View source) {
        this.target = target;

        target.gameIndexTvPlaying = Utils.findRequiredViewAsType(source, R.id.gameIndexTvPlaying, "field 'gameIndexTvPlaying'", TextView.class);
        target.gameIndexTvWrong = Utils.findRequiredViewAsType(source, R.id.gameIndexTvWrong, "field 'gameIndexTvWrong'", TextView.class);
        target.gameIndexTvRank = Utils.findRequiredViewAsType(source, R.id.gameIndexTvRank, "field 'gameIndexTvRank'", TextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MGridView.class);
    }

    @Override
    public void unbind() {
        GameIndexAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameIndexTvPlaying = null;
        target.gameIndexTvWrong = null;
        target.gameIndexTvRank = null;
        target.gv = null;
    }
}
