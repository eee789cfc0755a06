/*
 * Finds the question text, option view and analysis view in a fragment's root view and stores them
 * in the fragment's fields. unbind sets those fields back to null, and the object can unbind only
 * once.
 */
package com.branovia.m.cet.listening;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class InnerPagerFragment_ViewBinding implements Unbinder {
  private InnerPagerFragment target;

  @UiThread
  public InnerPagerFragment_ViewBinding(InnerPagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, and its
    // message quotes the field name.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.optionView = Utils.findRequiredViewAsType(source, R.id.optionView, "field 'optionView'", ListeningOptionView.class);
    target.analysisView = Utils.findRequiredViewAsType(source, R.id.analysisView, "field 'analysisView'", ListeningAnalysisView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerPagerFragment target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.optionView = null;
    target.analysisView = null;
  }
}
