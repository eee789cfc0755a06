/*
 * Extends the common binding with the app bar, toolbar, scrolling list and loading views of
 * PromoteFeatureActivity. The constructor binds the common fields through super first, then its
 * own. unbind clears its own fields and then calls super.unbind, as the parent's @CallSuper
 * requires. This class keeps its own target, typed as PromoteFeatureActivity, next to the parent's
 * private one.
 */
package com.branovia.m.cet.module.module.promote.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.branovia.m.cet.R;

public class PromoteFeatureActivity_ViewBinding extends PromoteCommonActivity_ViewBinding {
  /**
   * Separate from the parent's private target; both are set on construction and both are cleared
   * on unbind.
   */
  private PromoteFeatureActivity target;

  @UiThread
  public PromoteFeatureActivity_ViewBinding(PromoteFeatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteFeatureActivity_ViewBinding(PromoteFeatureActivity target, View source) {
    // Runs first, so a missing common view throws before any of the lookups below.
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_go_top = Utils.findRequiredViewAsType(source, R.id.iv_go_top, "field 'iv_go_top'", ImageView.class);
    target.rv_promote = Utils.findRequiredViewAsType(source, R.id.rv_promote, "field 'rv_promote'", RecyclerView.class);
    target.nsv_promote = Utils.findRequiredViewAsType(source, R.id.nsv_promote, "field 'nsv_promote'", NestedScrollView.class);
    target.tv_show_title = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tv_show_title'", TextView.class);
    // The id lottie_loading is bound to the field lottieLoadingView.
    target.lottieLoadingView = Utils.findRequiredViewAsType(source, R.id.lottie_loading, "field 'lottieLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    PromoteFeatureActivity target = this.target;
    // A second unbind throws here, before super.unbind would run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.iv_go_top = null;
    target.rv_promote = null;
    target.nsv_promote = null;
    target.tv_show_title = null;
    target.lottieLoadingView = null;

    // Called last, so the parent clears its target and its own fields after these.
    super.unbind();
  }
}
