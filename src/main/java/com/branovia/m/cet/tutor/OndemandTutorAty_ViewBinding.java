/*
 * Connects OndemandTutorAty's header title, right header button and tutor list fields to views
 * found by id, and nulls them again on unbind. With no root given, the lookup starts at the
 * activity window's decor view.
 */
package com.branovia.m.cet.tutor;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class OndemandTutorAty_ViewBinding implements Unbinder {
  private OndemandTutorAty target;

  public OndemandTutorAty_ViewBinding(OndemandTutorAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public OndemandTutorAty_ViewBinding(OndemandTutorAty target, View source) {
    this.target = target;

    target.tvHeadertitle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tvHeadertitle'", TextView.class);
    target.tvHeadertitleRight = Utils.findRequiredViewAsType(source, R.id.generalaty_right, "field 'tvHeadertitleRight'", TextView.class);
    target.lvTutor = Utils.findRequiredViewAsType(source, R.id.lv_ondemand_tutor, "field 'lvTutor'", ListView.class);
  }

  @Override
  public void unbind() {
    OndemandTutorAty target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadertitle = null;
    target.tvHeadertitleRight = null;
    target.lvTutor = null;
  }
}
