/*
 * Looks up the views of a PromoteDetailActivity by resource id and assigns them to that activity's
 * fields, and clears those fields again in unbind. The constructor looks up all eighteen views in
 * one pass, and the lookups must succeed before the activity touches any of those fields. unbind
 * detaches the activity first, so a second call fails instead of clearing fields twice.
 */
package com.branovia.m.cet.module.module.promote.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class PromoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being filled; it is non-null from construction until unbind, and unbind
   * uses that to detect a repeated call.
   */
  private PromoteDetailActivity target;

  @UiThread
  public PromoteDetailActivity_ViewBinding(PromoteDetailActivity target) {
    // With no explicit root, the views are searched under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteDetailActivity_ViewBinding(PromoteDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_audition = Utils.findRequiredViewAsType(source, R.id.iv_audition, "field 'iv_audition'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
    target.cl_indicator = Utils.findRequiredViewAsType(source, R.id.cl_indicator, "field 'cl_indicator'", ConstraintLayout.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    target.ll_bottom_left = Utils.findRequiredViewAsType(source, R.id.ll_bottom_left, "field 'll_bottom_left'", LinearLayout.class);
    target.ll_bottom_right = Utils.findRequiredViewAsType(source, R.id.ll_bottom_right, "field 'll_bottom_right'", LinearLayout.class);
    target.cl_join_member = Utils.findRequiredViewAsType(source, R.id.cl_join_member, "field 'cl_join_member'", ConstraintLayout.class);
    target.tv_join_intro = Utils.findRequiredViewAsType(source, R.id.tv_join_intro, "field 'tv_join_intro'", TextView.class);
    target.tv_join_member = Utils.findRequiredViewAsType(source, R.id.tv_join_member, "field 'tv_join_member'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.apl_module = Utils.findRequiredViewAsType(source, R.id.apl_module, "field 'apl_module'", com.google.android.material.appbar.AppBarLayout.class);
    target.stl_indicator = Utils.findRequiredViewAsType(source, R.id.stl_indicator, "field 'stl_indicator'", com.flyco.tablayout.SlidingTabLayout.class);
    target.vp_module = Utils.findRequiredViewAsType(source, R.id.vp_module, "field 'vp_module'", androidx.viewpager.widget.ViewPager.class);
    // The field name and the layout id differ here: the vodPlayerView field is filled from the
    // view with id guiVideoView.
    target.vodPlayerView = Utils.findRequiredViewAsType(source, R.id.guiVideoView, "field 'vodPlayerView'", com.branovia.gxvod.view.GXVodStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteDetailActivity target = this.target;
    // A second unbind on the same binding reaches this check, because the target was cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity even if a later step fails.
    this.target = null;

    target.iv_head = null;
    target.iv_share = null;
    target.iv_audition = null;
    target.tv_title = null;
    target.tv_intro = null;
    target.ll_dynamic = null;
    target.cl_indicator = null;
    target.cl_bottom = null;
    target.ll_bottom_left = null;
    target.ll_bottom_right = null;
    target.cl_join_member = null;
    target.tv_join_intro = null;
    target.tv_join_member = null;
    target.clTop = null;
    target.apl_module = null;
    target.stl_indicator = null;
    target.vp_module = null;
    target.vodPlayerView = null;
  }
}
