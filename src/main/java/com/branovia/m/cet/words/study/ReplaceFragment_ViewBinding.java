/*
 * Binds the replace fragment's card layout and four text views from the inflated view, with each
 * lookup required and type-checked so a missing or mistyped id fails at once. unbind nulls the
 * same fields so the fragment holds no views after its layout is gone.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class ReplaceFragment_ViewBinding implements Unbinder {
  private ReplaceFragment target;

  public ReplaceFragment_ViewBinding(ReplaceFragment target, View source) {
    this.target = target;

    target.llMainCard = Utils.findRequiredViewAsType(source, R.id.llMainCard, "field 'llMainCard'", LinearLayout.class);
    target.tvWordCategory = Utils.findRequiredViewAsType(source, R.id.tvWordCategory, "field 'tvWordCategory'", TextView.class);
    target.tvCorrection = Utils.findRequiredViewAsType(source, R.id.tvCorrection, "field 'tvCorrection'", TextView.class);
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tvKeyWord, "field 'tvKeyWord'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplaceFragment target = this.target;
    // The first unbind clears target before the fields, so a second call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainCard = null;
    target.tvWordCategory = null;
    target.tvCorrection = null;
    target.tvKeyWord = null;
    target.tvTip = null;
  }
}
