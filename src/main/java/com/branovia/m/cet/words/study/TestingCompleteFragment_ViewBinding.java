/*
 * ButterKnife binding for TestingCompleteFragment. The constructor, reached through
 * ButterKnife.bind, fills each annotated field with the view of that id from source, and unbind
 * clears them all again. findRequiredViewAsType throws when a view is missing or has another type,
 * so the layout must hold all ten ids.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public class TestingCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect that the bindings were already cleared.
   */
  private TestingCompleteFragment target;

  public TestingCompleteFragment_ViewBinding(TestingCompleteFragment target, View source) {
    this.target = target;

    // The description string only labels the field in the exception message if this lookup fails.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.mMainView, "field 'mMainView'", LinearLayout.class);
    target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", ColorfulRingProgressView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvNowLearn = Utils.findRequiredViewAsType(source, R.id.tvNowLearn, "field 'tvNowLearn'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tvRightCount, "field 'tvRightCount'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tvAgain, "field 'tvAgain'", TextView.class);
    target.ivWeiBo = Utils.findRequiredViewAsType(source, R.id.iv_wei_bo, "field 'ivWeiBo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestingCompleteFragment target = this.target;
    // A second unbind throws, so each binding can be released only once. target is cleared first,
    // so the check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.pb = null;
    target.mMainView = null;
    target.crpv = null;
    target.tvRight = null;
    target.tvNowLearn = null;
    target.tvRightCount = null;
    target.tvMin = null;
    target.tvCheck = null;
    target.tvAgain = null;
    target.ivWeiBo = null;
  }
}
