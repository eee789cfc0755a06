/*
 * Binds NextAty's title bar, list and quit button to the views with matching ids under a root
 * view. It also routes the list's item clicks to onItemClick and the button's clicks to
 * quitOnclick. unbind reverses all of this exactly once.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class NextAty_ViewBinding implements Unbinder {
  private NextAty target;

  /**
   * The list and button views are kept so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View lvView;

  private View quitView;

  public NextAty_ViewBinding(NextAty target) {
    // With no root given, lookups start from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NextAty_ViewBinding(final NextAty target, View source) {
    this.target = target;

    View view;
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.next_lv, "field 'lv' and method 'onItemClick'");
    target.lv = Utils.castView(view, R.id.next_lv, "field 'lv'", ListView.class);
    lvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tv_quit' and method 'quitOnclick'");
    target.tv_quit = Utils.castView(view, R.id.tv_quit, "field 'tv_quit'", TextView.class);
    quitView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a fast double tap calls
    // quitOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextAty target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.lv = null;
    target.tv_quit = null;

    ((AdapterView<?>) lvView).setOnItemClickListener(null);
    lvView = null;
    // The listeners are removed before the references are dropped, so neither view keeps calling
    // into the activity.
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
