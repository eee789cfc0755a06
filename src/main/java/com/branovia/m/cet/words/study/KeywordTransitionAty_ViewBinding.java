/*
 * Binds twelve views of the KeywordTransitionAty layout into the activity's fields and clears them
 * again, as a ButterKnife Unbinder. The constructor looks up each id under a source view and
 * assigns the typed view to the target's field. unbind nulls the same fields and drops the target,
 * so it can succeed only once per binding. The layout must already be in place when the binding is
 * built, because every lookup is required and ButterKnife throws when an id is absent.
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

public class KeywordTransitionAty_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private KeywordTransitionAty target;

  public KeywordTransitionAty_ViewBinding(KeywordTransitionAty target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public KeywordTransitionAty_ViewBinding(KeywordTransitionAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.tvTeacherInfo, "field 'tvTeacherInfo'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvTip0 = Utils.findRequiredViewAsType(source, R.id.tvTip0, "field 'tvTip0'", TextView.class);
    target.tvInfo0 = Utils.findRequiredViewAsType(source, R.id.tvInfo0, "field 'tvInfo0'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.llTeacher, "field 'llTeacher'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeywordTransitionAty target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTeacherInfo = null;
    target.tvTeacherName = null;
    target.tvTip0 = null;
    target.tvInfo0 = null;
    target.tvTip1 = null;
    target.tvInfo1 = null;
    target.tvStart = null;
    target.pb = null;
    target.llTeacher = null;
    target.llInfo = null;
    target.llMain = null;
  }
}
