/*
 * Looks up the spelling fragment's seven views in the inflated layout when constructed, assigning
 * each to its field with a type check, and nulls them all on unbind so no stale views stay
 * referenced. It must be built after the layout is inflated, since every lookup is required and
 * throws if the view is absent.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class SpellFragment_ViewBinding implements Unbinder {
  private SpellFragment target;

  public SpellFragment_ViewBinding(SpellFragment target, View source) {
    this.target = target;

    target.tvKeyWordCN = Utils.findRequiredViewAsType(source, R.id.tvKeyWordCN, "field 'tvKeyWordCN'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.llSelected, "field 'llSelected'", LinearLayout.class);
    target.rlWord = Utils.findRequiredViewAsType(source, R.id.rlWord, "field 'rlWord'", RelativeLayout.class);
    target.tvDonNotKnow = Utils.findRequiredViewAsType(source, R.id.tvDonNotKnow, "field 'tvDonNotKnow'", TextView.class);
    target.tvWordCategory = Utils.findRequiredViewAsType(source, R.id.tvWordCategory, "field 'tvWordCategory'", TextView.class);
    target.tvCorrection = Utils.findRequiredViewAsType(source, R.id.tvCorrection, "field 'tvCorrection'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellFragment target = this.target;
    // target is cleared before the fields, so any later unbind call fails here rather than nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyWordCN = null;
    target.tvTip = null;
    target.llSelected = null;
    target.rlWord = null;
    target.tvDonNotKnow = null;
    target.tvWordCategory = null;
    target.tvCorrection = null;
  }
}
