/*
 * Wires the three quick-play views of PromoteCourseFragment by id after the superclass has bound
 * its own views, and clears them again on unbind before the superclass does. A required view
 * missing from the layout makes the lookup throw.
 */
package com.branovia.m.cet.module.module.promote.course;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.fragment.PromoteModuleFragment_ViewBinding;

public class PromoteCourseFragment_ViewBinding extends PromoteModuleFragment_ViewBinding {
  private PromoteCourseFragment target;

  public PromoteCourseFragment_ViewBinding(PromoteCourseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.quickPlayLayout = Utils.findRequiredViewAsType(source, R.id.cl_vod_quick_play, "field 'quickPlayLayout'", ConstraintLayout.class);
    target.lastTitle = Utils.findRequiredViewAsType(source, R.id.tv_last_title, "field 'lastTitle'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'playButton'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoteCourseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickPlayLayout = null;
    target.lastTitle = null;
    target.playButton = null;

    super.unbind();
  }
}
