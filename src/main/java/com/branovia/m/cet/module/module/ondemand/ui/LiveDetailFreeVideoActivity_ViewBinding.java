/*
 * ButterKnife binding for LiveDetailFreeVideoActivity: the constructors find each of the six
 * required views in a root view, by default the window's decor view, and assign it to the matching
 * activity field. unbind clears the target and all six fields.
 */
package com.branovia.m.cet.module.module.ondemand.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class LiveDetailFreeVideoActivity_ViewBinding implements Unbinder {
    private LiveDetailFreeVideoActivity target;

    public LiveDetailFreeVideoActivity_ViewBinding(LiveDetailFreeVideoActivity target) {
        // Uses the decor view as the root, so the layout must already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    public LiveDetailFreeVideoActivity_ViewBinding(LiveDetailFreeVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // field text names the field in that error.
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.sv_course = Utils.findRequiredViewAsType(source, R.id.sv_course, "field 'sv_course'", SurfaceView.class);
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
        target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_media_player_indicator, "field 'll_indicator'", LinearLayout.class);
        target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_media_player_indicator, "field 'iv_indicator'", ImageView.class);
        target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_media_player_indicator, "field 'tv_indicator'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveDetailFreeVideoActivity target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_root = null;
        target.sv_course = null;
        target.pb_loading = null;
        target.ll_indicator = null;
        target.iv_indicator = null;
        target.tv_indicator = null;
    }
}
