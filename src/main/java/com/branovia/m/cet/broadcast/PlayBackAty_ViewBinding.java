/*
 * ButterKnife binding for PlayBackAty. It looks up four views by ID under a root view and assigns
 * them to the activity's non-private fields; unbind clears them. findRequiredViewAsType throws if
 * a view is absent or has the wrong type.
 */
package com.branovia.m.cet.broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class PlayBackAty_ViewBinding implements Unbinder {
    private PlayBackAty target;

    public PlayBackAty_ViewBinding(PlayBackAty target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PlayBackAty_ViewBinding(PlayBackAty target, View source) {
        this.target = target;

        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backButton'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.clv_course = Utils.findRequiredViewAsType(source, R.id.clv_course, "field 'clv_course'", CustomListView.class);
    }

    @Override
    public void unbind() {
        PlayBackAty target = this.target;
        // Clearing target makes unbind single-use; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.backButton = null;
        target.tv_title = null;
        target.clv_course = null;
    }
}
