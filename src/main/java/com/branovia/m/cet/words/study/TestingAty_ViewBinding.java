/*
 * Looks up TestingAty's annotated view fields by id in a source view, the window's decor view by
 * default, and assigns them. Each lookup fails if the view is missing or has the wrong type.
 * unbind clears the same fields and may be called only once.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;

public class TestingAty_ViewBinding implements Unbinder {
  private TestingAty target;

  /**
   * Uses the activity's decor view as the search root.
   */
  public TestingAty_ViewBinding(TestingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestingAty_ViewBinding(TestingAty target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tvTimeCount, "field 'tvTimeCount'", TextView.class);
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.studyFragmentScroll = Utils.findRequiredViewAsType(source, R.id.study_fragment_scroll, "field 'studyFragmentScroll'", ScrollView.class);
    target.studyFragment = Utils.findRequiredViewAsType(source, R.id.study_fragment, "field 'studyFragment'", SlidingRelativeLayout.class);
    target.tvdonotknow = Utils.findRequiredViewAsType(source, R.id.tvdonotknow, "field 'tvdonotknow'", TextView.class);
  }

  @Override
  public void unbind() {
    TestingAty target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvTimeCount = null;
    target.generalatyMiddle = null;
    target.iv_share = null;
    target.pb = null;
    target.studyFragmentScroll = null;
    target.studyFragment = null;
    target.tvdonotknow = null;
  }
}
