/*
 * Binds the title, the gift RecyclerView and the empty-state text of NewcomerMineAty to its
 * fields, and clears them again. A missing or wrongly typed view makes the constructor throw, with
 * the field name in the message.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class NewcomerMineAty_ViewBinding implements Unbinder {
    private NewcomerMineAty target;

    public NewcomerMineAty_ViewBinding(NewcomerMineAty target) {
        // Searches the window decor view, so binding must happen after setContentView, as onCreate
        // does.
        this(target, target.getWindow().getDecorView());
    }

    public NewcomerMineAty_ViewBinding(NewcomerMineAty target, View source) {
        this.target = target;

        target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
        target.rv_newcomer_mine = Utils.findRequiredViewAsType(source, R.id.rv_newcomer_mine, "field 'rv_newcomer_mine'", RecyclerView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        NewcomerMineAty target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_show_title = null;
        target.rv_newcomer_mine = null;
        target.tv_empty = null;
    }
}
