/*
 * Binds fourteen views of a WritingAty to its fields and clears them again. Each constructor looks
 * up each view id under a root view and stores the result in the matching field of the activity.
 * The one-argument form searches the activity window's decor view. unbind() releases those
 * references and can run only once per binding.
 */
package com.branovia.m.cet.writing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class WritingAty_ViewBinding implements Unbinder {
  private WritingAty target;

  /**
   * The decor view is used as the search root, so the layout holding these ids must already be set
   * on the window before this constructor runs.
   */
  public WritingAty_ViewBinding(WritingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WritingAty_ViewBinding(WritingAty target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent or its view is of another class, the call
    // throws with the quoted field name in the message. The layout and these field types must
    // therefore stay in step.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.writingTvQuestion = Utils.findRequiredViewAsType(source, R.id.writingTvQuestion, "field 'writingTvQuestion'", AppCompatTextView.class);
    target.writingWordsNum = Utils.findRequiredViewAsType(source, R.id.writingWordsNum, "field 'writingWordsNum'", TextView.class);
    target.writingTvChange = Utils.findRequiredViewAsType(source, R.id.writingTvChange, "field 'writingTvChange'", TextView.class);
    target.writingEt = Utils.findRequiredViewAsType(source, R.id.writingEt, "field 'writingEt'", EditText.class);
    target.writingTvEssay = Utils.findRequiredViewAsType(source, R.id.writingTvEssay, "field 'writingTvEssay'", TextView.class);
    target.slideLL = Utils.findRequiredViewAsType(source, R.id.slideLL, "field 'slideLL'", LinearLayout.class);
    target.ivToggleArticle = Utils.findRequiredViewAsType(source, R.id.ivToggleArticle, "field 'ivToggleArticle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.writingLLQuestion = Utils.findRequiredViewAsType(source, R.id.writingLLQuestion, "field 'writingLLQuestion'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.writingIv = Utils.findRequiredViewAsType(source, R.id.writingIv, "field 'writingIv'", ImageView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first. A second unbind() then finds
    // null and throws instead of silently clearing again.
    WritingAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity no longer holds the view hierarchy, and any of these fields
    // read later is null.
    target.save = null;
    target.writingTvQuestion = null;
    target.writingWordsNum = null;
    target.writingTvChange = null;
    target.writingEt = null;
    target.writingTvEssay = null;
    target.slideLL = null;
    target.ivToggleArticle = null;
    target.toolbar = null;
    target.writingLLQuestion = null;
    target.rl = null;
    target.main = null;
    target.writingIv = null;
    target.timer = null;
  }
}
