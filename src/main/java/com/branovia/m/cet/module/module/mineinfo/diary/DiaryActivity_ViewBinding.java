/*
 * Binds DiaryActivity's GeneralBar field to the general_bar view and clears it on unbind.
 * findRequiredViewAsType throws if the view is absent or has another type.
 */
package com.branovia.m.cet.module.module.mineinfo.diary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class DiaryActivity_ViewBinding implements Unbinder {
  private DiaryActivity target;

  public DiaryActivity_ViewBinding(DiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiaryActivity_ViewBinding(DiaryActivity target, View source) {
    this.target = target;

    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
  }

  @Override
  public void unbind() {
    DiaryActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
  }
}
