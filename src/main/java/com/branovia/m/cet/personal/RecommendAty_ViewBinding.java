/*
 * Finds RecommendAty's bar and list container under a root view and stores them in the activity.
 * unbind clears both fields and throws an IllegalStateException on a second call. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class RecommendAty_ViewBinding implements Unbinder {
  private RecommendAty target;

  public RecommendAty_ViewBinding(RecommendAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendAty_ViewBinding(RecommendAty target, View source) {
    this.target = target;

    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.dataLL = Utils.findRequiredViewAsType(source, R.id.dataLL, "field 'dataLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.dataLL = null;
  }
}
