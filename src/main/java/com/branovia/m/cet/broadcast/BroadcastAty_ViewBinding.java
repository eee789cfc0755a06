/*
 * Binder that looks up three views by id in the given source, assigns them to the activity's
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the source.
 */
package com.branovia.m.cet.broadcast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.advertisement.ADLayout;

public class BroadcastAty_ViewBinding implements Unbinder {
  private BroadcastAty target;

  public BroadcastAty_ViewBinding(BroadcastAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public BroadcastAty_ViewBinding(BroadcastAty target, View source) {
    this.target = target;

    target.commonHeadTvMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'commonHeadTvMiddle'", TextView.class);
    target.broadcastDataLL = Utils.findRequiredViewAsType(source, R.id.broadcastDataLL, "field 'broadcastDataLL'", LinearLayout.class);
    target.adl = Utils.findRequiredViewAsType(source, R.id.adl, "field 'adl'", ADLayout.class);
  }

  @Override
  public void unbind() {
    BroadcastAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeadTvMiddle = null;
    target.broadcastDataLL = null;
    target.adl = null;
  }
}
