/*
 * Looks up the start screen's background image, two start buttons, wrong-words entry and two
 * rank-list entries under a root view and assigns them to an IndexAty; unbind nulls the same six
 * fields.
 */
package com.branovia.m.cet.words.gameff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class IndexAty_ViewBinding implements Unbinder {
  private IndexAty target;

  public IndexAty_ViewBinding(IndexAty target) {
    // The decor view is the default root, so this form works only after the activity's layout is
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  public IndexAty_ViewBinding(IndexAty target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a wrong view type fails here at bind
    // time.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.llStart1 = Utils.findRequiredViewAsType(source, R.id.llStart1, "field 'llStart1'", LinearLayout.class);
    target.llStart2 = Utils.findRequiredViewAsType(source, R.id.llStart2, "field 'llStart2'", LinearLayout.class);
    target.tvWrongWord = Utils.findRequiredViewAsType(source, R.id.tvWrongWord, "field 'tvWrongWord'", TextView.class);
    target.tvRankListTwo = Utils.findRequiredViewAsType(source, R.id.tvRankListTwo, "field 'tvRankListTwo'", TextView.class);
    target.tvRankListFive = Utils.findRequiredViewAsType(source, R.id.tvRankListFive, "field 'tvRankListFive'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexAty target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.llStart1 = null;
    target.llStart2 = null;
    target.tvWrongWord = null;
    target.tvRankListTwo = null;
    target.tvRankListFive = null;
  }
}
