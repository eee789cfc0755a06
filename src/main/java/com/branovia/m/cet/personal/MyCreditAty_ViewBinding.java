/*
 * Binds MyCreditAty's title bar and three content containers to its fields, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, and each lookup
 * is required and typed, so a missing view or one of another class throws from the constructor
 * instead of leaving a null field.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class MyCreditAty_ViewBinding implements Unbinder {
  private MyCreditAty target;

  public MyCreditAty_ViewBinding(MyCreditAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCreditAty_ViewBinding(MyCreditAty target, View source) {
    this.target = target;

    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.llTask, "field 'llTask'", LinearLayout.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.llRecord, "field 'llRecord'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.llHelp, "field 'llHelp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCreditAty target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.llTask = null;
    target.llRecord = null;
    target.llHelp = null;
  }
}
