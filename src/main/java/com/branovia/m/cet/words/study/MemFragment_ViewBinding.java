/*
 * Connects ten views of the word-card layout to MemFragment's fields and releases them again, as a
 * ButterKnife Unbinder. It needs the fragment's inflated view as the search root, so it can only
 * be built after that view exists. unbind nulls the same ten fields and can succeed only once.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class MemFragment_ViewBinding implements Unbinder {
  private MemFragment target;

  public MemFragment_ViewBinding(MemFragment target, View source) {
    this.target = target;

    target.tvWordCategory = Utils.findRequiredViewAsType(source, R.id.tvWordCategory, "field 'tvWordCategory'", TextView.class);
    target.tvCorrection = Utils.findRequiredViewAsType(source, R.id.tvCorrection, "field 'tvCorrection'", TextView.class);
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tvKeyWord, "field 'tvKeyWord'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tvPronunciation, "field 'tvPronunciation'", TextView.class);
    // vVoice and vCheck are plain Views, so they are found without a type check or cast.
    target.vVoice = Utils.findRequiredView(source, R.id.vVoice, "field 'vVoice'");
    target.tvInterpretation = Utils.findRequiredViewAsType(source, R.id.tvInterpretation, "field 'tvInterpretation'", TextView.class);
    target.llAddition = Utils.findRequiredViewAsType(source, R.id.llAddition, "field 'llAddition'", LinearLayout.class);
    target.tvAddition = Utils.findRequiredViewAsType(source, R.id.tvAddition, "field 'tvAddition'", TextView.class);
    target.ivAddition = Utils.findRequiredViewAsType(source, R.id.ivAddition, "field 'ivAddition'", ImageView.class);
    target.vCheck = Utils.findRequiredView(source, R.id.vCheck, "field 'vCheck'");
  }

  @Override
  public void unbind() {
    MemFragment target = this.target;
    // Throws on a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordCategory = null;
    target.tvCorrection = null;
    target.tvKeyWord = null;
    target.tvPronunciation = null;
    target.vVoice = null;
    target.tvInterpretation = null;
    target.llAddition = null;
    target.tvAddition = null;
    target.ivAddition = null;
    target.vCheck = null;
  }
}
