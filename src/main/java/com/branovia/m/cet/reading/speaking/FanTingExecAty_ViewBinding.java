/*
 * Binds seven views of FanTingExecAty's layout into its package-visible fields and clears them in
 * unbind. It works like the other activity bindings: the one-argument constructor searches the
 * window decor view, so the content view must already be set, and a second unbind throws.
 */
package com.branovia.m.cet.reading.speaking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class FanTingExecAty_ViewBinding implements Unbinder {
  private FanTingExecAty target;

  @UiThread
  public FanTingExecAty_ViewBinding(FanTingExecAty target) {
    // Searches the decor view, so all seven ids must be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanTingExecAty_ViewBinding(FanTingExecAty target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the field named in the message.
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
    target.tvShowAnswer = Utils.findRequiredViewAsType(source, R.id.tvShowAnswer, "field 'tvShowAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanTingExecAty target = this.target;
    // Guards against unbinding twice; the target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalatyMiddle = null;
    target.title = null;
    target.indicator = null;
    target.duration = null;
    target.progress = null;
    target.list = null;
    target.tvShowAnswer = null;
  }
}
