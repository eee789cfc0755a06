/*
 * Connects ScoreListAty's three view fields to the views with matching ids, and clears them again
 * on unbind. ButterKnife.bind(this) binds against the activity's decor view, the same source the
 * one-argument constructor uses.
 */
package com.branovia.m.cet.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.advertisement.ADLayout;

public class ScoreListAty_ViewBinding implements Unbinder {
  private ScoreListAty target;

  public ScoreListAty_ViewBinding(ScoreListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreListAty_ViewBinding(ScoreListAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.scoreDataLL = Utils.findRequiredViewAsType(source, R.id.scoreDataLL, "field 'scoreDataLL'", LinearLayout.class);
    target.adl = Utils.findRequiredViewAsType(source, R.id.adl, "field 'adl'", ADLayout.class);
  }

  @Override
  public void unbind() {
    ScoreListAty target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalatyMiddle = null;
    target.scoreDataLL = null;
    target.adl = null;
  }
}
