/*
 * Connects Voice2CnFragment's five @BindView fields to views in the inflated layout and later
 * detaches them. Each lookup in the constructor fails if its id is absent, and unbind nulls the
 * fields and may run only once.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class Voice2CnFragment_ViewBinding implements Unbinder {
  private Voice2CnFragment target;

  public Voice2CnFragment_ViewBinding(Voice2CnFragment target, View source) {
    this.target = target;

    target.llMainCard = Utils.findRequiredViewAsType(source, R.id.llMainCard, "field 'llMainCard'", LinearLayout.class);
    target.vVoice = Utils.findRequiredView(source, R.id.vVoice, "field 'vVoice'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvWordCategory = Utils.findRequiredViewAsType(source, R.id.tvWordCategory, "field 'tvWordCategory'", TextView.class);
    target.tvCorrection = Utils.findRequiredViewAsType(source, R.id.tvCorrection, "field 'tvCorrection'", TextView.class);
  }

  @Override
  public void unbind() {
    Voice2CnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above and throws.
    this.target = null;

    // Voice2CnFragment's player callbacks null-check vVoice and tvCorrection because these fields
    // are nulled here.
    target.llMainCard = null;
    target.vVoice = null;
    target.tvTip = null;
    target.tvWordCategory = null;
    target.tvCorrection = null;
  }
}
