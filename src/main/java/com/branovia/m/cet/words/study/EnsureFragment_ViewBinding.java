/*
 * Binds EnsureFragment's view fields to views in its inflated layout and clears them on unbind;
 * KeyWordBaseFragment.onCreateView reaches it through ButterKnife.bind.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class EnsureFragment_ViewBinding implements Unbinder {
  private EnsureFragment target;

  public EnsureFragment_ViewBinding(EnsureFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change must keep these ids and types.
    target.tvWordCategory = Utils.findRequiredViewAsType(source, R.id.tvWordCategory, "field 'tvWordCategory'", TextView.class);
    target.tvCorrection = Utils.findRequiredViewAsType(source, R.id.tvCorrection, "field 'tvCorrection'", TextView.class);
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tvKeyWord, "field 'tvKeyWord'", TextView.class);
    // vVoice is taken as a plain View, so any view type works for that id.
    target.vVoice = Utils.findRequiredView(source, R.id.vVoice, "field 'vVoice'");
    target.tvRemember = Utils.findRequiredViewAsType(source, R.id.tvRemember, "field 'tvRemember'", TextView.class);
    target.tvDoNotRemember = Utils.findRequiredViewAsType(source, R.id.tvDoNotRemember, "field 'tvDoNotRemember'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    EnsureFragment target = this.target;
    // A second unbind throws instead of running twice; the target reference is dropped first, so
    // any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordCategory = null;
    target.tvCorrection = null;
    target.tvKeyWord = null;
    target.vVoice = null;
    target.tvRemember = null;
    target.tvDoNotRemember = null;
    target.tvTip = null;
  }
}
