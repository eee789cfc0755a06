/*
 * Connects the result screen's nine view fields to views in its layout and releases them again.
 * The constructor looks each view up by id with Butter Knife's findRequiredViewAsType, which
 * throws if a view is missing or of another type. unbind clears the same fields so the activity no
 * longer holds its views.
 */
package com.branovia.m.cet.execctl;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.timqi.sectorprogressview.ColorfulRingProgressView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;

public class ExecResultAty_ViewBinding implements Unbinder {
  private ExecResultAty target;

  @UiThread
  public ExecResultAty_ViewBinding(ExecResultAty target) {
    // With no source given, views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExecResultAty_ViewBinding(ExecResultAty target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", ColorfulRingProgressView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.list_question_results = Utils.findRequiredViewAsType(source, R.id.list_question_results, "field 'list_question_results'", CustomListView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.resultInfoMsg = Utils.findRequiredViewAsType(source, R.id.resultInfoMsg, "field 'resultInfoMsg'", TextView.class);
    target.saveAlbumTv = Utils.findRequiredViewAsType(source, R.id.saveAlbumTv, "field 'saveAlbumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExecResultAty target = this.target;
    // A second unbind fails loudly, since target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.crpv = null;
    target.time = null;
    target.list_question_results = null;
    target.sv = null;
    target.title = null;
    target.tvPercent = null;
    target.resultInfoMsg = null;
    target.saveAlbumTv = null;
  }
}
