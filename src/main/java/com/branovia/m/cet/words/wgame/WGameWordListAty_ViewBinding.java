/*
 * Finds the activity's three bound views by id and assigns them to its fields, throwing if a view
 * is missing or has the wrong type. ButterKnife.bind(activity) uses the one-argument constructor,
 * which searches the activity's decor view. unbind nulls the same three fields.
 */
package com.branovia.m.cet.words.wgame;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class WGameWordListAty_ViewBinding implements Unbinder {
  private WGameWordListAty target;

  public WGameWordListAty_ViewBinding(WGameWordListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WGameWordListAty_ViewBinding(WGameWordListAty target, View source) {
    this.target = target;

    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msgTv, "field 'msgTv'", TextView.class);
    target.wGameWordListBtLearn = Utils.findRequiredViewAsType(source, R.id.wGameWordListBtLearn, "field 'wGameWordListBtLearn'", ImageView.class);
    target.wGameWordListLv = Utils.findRequiredViewAsType(source, R.id.wGameWordListLv, "field 'wGameWordListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    WGameWordListAty target = this.target;
    // A second unbind call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTv = null;
    target.wGameWordListBtLearn = null;
    target.wGameWordListLv = null;
  }
}
