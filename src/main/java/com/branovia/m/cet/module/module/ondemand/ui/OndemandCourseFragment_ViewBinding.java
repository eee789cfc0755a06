/*
 * Looks up eleven views of an OndemandCourseFragment by resource id in a given root view and
 * assigns them to its fields, then sets those fields back to null in unbind. The constructor does
 * all the lookups at once. unbind may run only once after that, because it clears the stored
 * target and throws if it is called again.
 */
package com.branovia.m.cet.module.module.ondemand.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.gensee.GenseePlayBack;

public class OndemandCourseFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields were filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private OndemandCourseFragment target;

    public OndemandCourseFragment_ViewBinding(OndemandCourseFragment target, View source) {

        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view has another type, so the layout must contain all eleven ids.
        target.flOndemandCourseAty = Utils.findRequiredViewAsType(source, R.id.fl_ondemand_course_aty, "field 'flOndemandCourseAty'", FrameLayout.class);
        target.genseePlayBack = Utils.findRequiredViewAsType(source, R.id.genseePlayBack, "field 'genseePlayBack'", GenseePlayBack.class);
        target.svOndemandCourseAty = Utils.findRequiredViewAsType(source, R.id.sv_ondemand_course_aty, "field 'svOndemandCourseAty'", SurfaceView.class);
        target.rlOndemandCourseAtyIndi = Utils.findRequiredViewAsType(source, R.id.rl_ondemand_course_aty_indi, "field 'rlOndemandCourseAtyIndi'", RelativeLayout.class);
        target.tvOndemandCourseAtyIndiAbove = Utils.findRequiredViewAsType(source, R.id.tv_ondemand_course_aty_indi_above, "field 'tvOndemandCourseAtyIndiAbove'", TextView.class);
        target.tvOndemandCourseAtyIndiBelow = Utils.findRequiredViewAsType(source, R.id.tv_ondemand_course_aty_indi_below, "field 'tvOndemandCourseAtyIndiBelow'", TextView.class);
        target.ivOndemandCourseItemAty = Utils.findRequiredViewAsType(source, R.id.iv_ondemand_course_aty, "field 'ivOndemandCourseItemAty'", ImageView.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_media_player_indicator, "field 'llIndicator'", LinearLayout.class);
        target.pbOndemandCourseAty = Utils.findRequiredViewAsType(source, R.id.pb_ondemand_course_aty, "field 'pbOndemandCourseAty'", ProgressBar.class);
        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_media_player_indicator, "field 'ivIndicator'", ImageView.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_media_player_indicator, "field 'tvIndicator'", TextView.class);

    }

    @Override
    public void unbind() {
        OndemandCourseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Target is cleared before the fields, so a repeated call stops at the check above instead
        // of reaching the fragment again.
        this.target = null;


        // Dropping each view reference lets the fragment outlive its views without holding on to
        // them.
        target.flOndemandCourseAty = null;

        target.genseePlayBack = null;

        target.svOndemandCourseAty = null;

        target.rlOndemandCourseAtyIndi = null;

        target.tvOndemandCourseAtyIndiAbove = null;

        target.tvOndemandCourseAtyIndiBelow = null;

        target.ivOndemandCourseItemAty = null;

        target.llIndicator = null;

        target.pbOndemandCourseAty = null;

        target.ivIndicator = null;

        target.tvIndicator = null;


    }
}
