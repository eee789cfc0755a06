/*
 * Connects the wrong-words screen's title, list, empty message, count text and study button to
 * fields of a WrongWordsListAty, and nulls all five on unbind.
 */
package com.branovia.m.cet.words.gameff;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class WrongWordsListAty_ViewBinding implements Unbinder {
  private WrongWordsListAty target;

  public WrongWordsListAty_ViewBinding(WrongWordsListAty target) {
    // Defaults the search root to the window's decor view, which holds the content set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public WrongWordsListAty_ViewBinding(WrongWordsListAty target, View source) {
    this.target = target;

    // Lookups are required and typed: a missing id or a view of another type fails at bind time,
    // not at first use.
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.wrongWordsLV = Utils.findRequiredViewAsType(source, R.id.wrongWordsLV, "field 'wrongWordsLV'", ListView.class);
    target.wrongWordsTvMsg = Utils.findRequiredViewAsType(source, R.id.wrongWordsTvMsg, "field 'wrongWordsTvMsg'", TextView.class);
    target.wrongWordsTv = Utils.findRequiredViewAsType(source, R.id.wrongWordsTv, "field 'wrongWordsTv'", TextView.class);
    target.wrongWordsBt = Utils.findRequiredViewAsType(source, R.id.wrongWordsBt, "field 'wrongWordsBt'", Button.class);
  }

  @Override
  public void unbind() {
    WrongWordsListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.generalatyMiddle = null;
    target.wrongWordsLV = null;
    target.wrongWordsTvMsg = null;
    target.wrongWordsTv = null;
    target.wrongWordsBt = null;
  }
}
