/*
 * Binds the views of PromoteCommonActivity's layout into the activity's fields and clears them
 * again, as a Butter Knife Unbinder. The one-argument constructor searches the window's decor
 * view, so it can only run after the activity has set its content view; the two-argument form
 * searches any root view given. PromoteFeatureActivity_ViewBinding extends this class, so the
 * fields set here are also bound for that activity. Each binding may be unbound once.
 */
package com.branovia.m.cet.module.module.promote.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.view.PromoteCourseInfoView;

public class PromoteCommonActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private PromoteCommonActivity target;

  @UiThread
  public PromoteCommonActivity_ViewBinding(PromoteCommonActivity target) {
    // The decor view is the window's root and contains the content view, so every id below is
    // found there once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteCommonActivity_ViewBinding(PromoteCommonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the given class; the
    // quoted text names the field in that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_gui_video = Utils.findRequiredViewAsType(source, R.id.ll_gui_video, "field 'll_gui_video'", LinearLayout.class);
    target.guiVideoView = Utils.findRequiredViewAsType(source, R.id.guiVideoView, "field 'guiVideoView'", GXVodStd.class);
    // The header and the float view are two separate PromoteCourseInfoView instances with their
    // own ids.
    target.course_info_header = Utils.findRequiredViewAsType(source, R.id.course_info_header, "field 'course_info_header'", PromoteCourseInfoView.class);
    target.course_info_float = Utils.findRequiredViewAsType(source, R.id.course_info_float, "field 'course_info_float'", PromoteCourseInfoView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.iv_audition = Utils.findRequiredViewAsType(source, R.id.iv_audition, "field 'iv_audition'", ImageView.class);
    target.iv_center_play = Utils.findRequiredViewAsType(source, R.id.iv_center_play, "field 'iv_center_play'", ImageView.class);
    // The field name differs from the id here: tab_layout is bound to tabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call throw at the check above instead of
    // silently nulling again.
    this.target = null;

    // After this the activity no longer holds the old views.
    target.iv_head = null;
    target.ll_gui_video = null;
    target.guiVideoView = null;
    target.course_info_header = null;
    target.course_info_float = null;
    target.iv_share = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_intro = null;
    target.iv_audition = null;
    target.iv_center_play = null;
    target.tabLayout = null;
  }
}
