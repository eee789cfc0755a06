/*
 * Connects FeedbackAty's annotated fields to the views of its layout and routes commit-button
 * clicks to commitOnclick, then undoes both in unbind. Required-view lookups make a missing id
 * fail at construction, naming the field in the error.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class FeedbackAty_ViewBinding implements Unbinder {
  private FeedbackAty target;

  /**
   * Kept only so unbind can remove the commit button's click listener.
   */
  private View view7f090224;

  public FeedbackAty_ViewBinding(FeedbackAty target) {
    // Without an explicit root the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackAty_ViewBinding(final FeedbackAty target, View source) {
    this.target = target;

    View view;
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.feedbackaty_et_content, "field 'et_content'", EditText.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.feedbackaty_et_qq, "field 'et_qq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedbackaty_bt_commit, "field 'bt_commit' and method 'commitOnclick'");
    target.bt_commit = Utils.castView(view, R.id.feedbackaty_bt_commit, "field 'bt_commit'", Button.class);
    view7f090224 = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, so a
    // fast double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick(p0);
      }
    });
    target.tv_channelname = Utils.findRequiredViewAsType(source, R.id.feedbackaty_channelname, "field 'tv_channelname'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackAty target = this.target;
    // Unbinding is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.et_content = null;
    target.et_qq = null;
    target.bt_commit = null;
    target.tv_channelname = null;

    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
