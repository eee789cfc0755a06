/*
 * Fills TestingStartFragment's five TextView fields from a root view and sets them back to null on
 * unbind. There is no one-argument constructor, so the caller must pass the fragment's inflated
 * view.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class TestingStartFragment_ViewBinding implements Unbinder {
  private TestingStartFragment target;

  @UiThread
  public TestingStartFragment_ViewBinding(TestingStartFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain all five views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tvPeopleCount, "field 'tvPeopleCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestingStartFragment target = this.target;
    // Unbinding twice throws. After the first unbind the fields are null, so the fragment must not
    // use them from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStart = null;
    target.tvIntroduce = null;
    target.tvSkip = null;
    target.tvPeopleCount = null;
  }
}
