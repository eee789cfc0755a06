/*
 * Connects En2CnFragment's six view fields to their views in the inflated layout and clears them
 * again. The constructor looks each id up in source and throws, naming the field, when a view is
 * missing or of the wrong type; unbind sets the same fields back to null.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class En2CnFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks this binding as released.
   */
  private En2CnFragment target;

  public En2CnFragment_ViewBinding(En2CnFragment target, View source) {
    this.target = target;

    target.llMainCard = Utils.findRequiredViewAsType(source, R.id.llMainCard, "field 'llMainCard'", LinearLayout.class);
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tvKeyWord, "field 'tvKeyWord'", TextView.class);
    target.vVoice = Utils.findRequiredView(source, R.id.vVoice, "field 'vVoice'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvWordCategory = Utils.findRequiredViewAsType(source, R.id.tvWordCategory, "field 'tvWordCategory'", TextView.class);
    target.tvCorrection = Utils.findRequiredViewAsType(source, R.id.tvCorrection, "field 'tvCorrection'", TextView.class);
  }

  @Override
  public void unbind() {
    En2CnFragment target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainCard = null;
    target.tvKeyWord = null;
    target.vVoice = null;
    target.tvTip = null;
    target.tvWordCategory = null;
    target.tvCorrection = null;
  }
}
