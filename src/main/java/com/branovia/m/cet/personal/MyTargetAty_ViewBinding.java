/*
 * Binds MyTargetAty's five view fields by id and routes clicks on the confirm and clear views to
 * commitOnclick and delOnclick. The two clickable views are kept in their own fields so unbind can
 * detach their listeners after clearing the activity's fields. A lookup throws with the field or
 * method name when a view is missing or of another type.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MyTargetAty_ViewBinding implements Unbinder {
  private MyTargetAty target;

  /**
   * Kept only so unbind can remove the click listener from the confirm view.
   */
  private View headRightView;

  private View delView;

  public MyTargetAty_ViewBinding(MyTargetAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTargetAty_ViewBinding(final MyTargetAty target, View source) {
    this.target = target;

    View view;
    target.tv_headmiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'tv_headmiddle'", TextView.class);
    // The view is fetched untyped first because it serves both the field and the click method. It
    // is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.generalaty_right, "field 'tv_headright' and method 'commitOnclick'");
    target.tv_headright = Utils.castView(view, R.id.generalaty_right, "field 'tv_headright'", TextView.class);
    headRightView = view;
    // The debouncing listener ignores further taps until the first one has been handled, so a
    // quick burst of clicks submits the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick(p0);
      }
    });
    target.et_newtarget = Utils.findRequiredViewAsType(source, R.id.mytargetaty_et_newtarget, "field 'et_newtarget'", EditText.class);
    target.lv_mytarget = Utils.findRequiredViewAsType(source, R.id.mytargetaty_lv, "field 'lv_mytarget'", ListView.class);
    view = Utils.findRequiredView(source, R.id.mytargetaty_tv_del, "field 'tv_del' and method 'delOnclick'");
    target.tv_del = Utils.castView(view, R.id.mytargetaty_tv_del, "field 'tv_del'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTargetAty target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headmiddle = null;
    target.tv_headright = null;
    target.et_newtarget = null;
    target.lv_mytarget = null;
    target.tv_del = null;

    headRightView.setOnClickListener(null);
    headRightView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
