/*
 * Binds seven WritingAllAty fields: toolbar, tvReading, nextTv, indicator, progress, duration and
 * played. It releases them again on unbind. The one-argument constructor searches the activity's
 * decor view, so it works only after setContentView.
 */
package com.branovia.m.cet.writing;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class WritingAllAty_ViewBinding implements Unbinder {
  private WritingAllAty target;

  @UiThread
  public WritingAllAty_ViewBinding(WritingAllAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritingAllAty_ViewBinding(WritingAllAty target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvReading = Utils.findRequiredViewAsType(source, R.id.tvReading, "field 'tvReading'", TextView.class);
    // The resource id is next_tv while the field is nextTv; the quoted text names the field in the
    // exception message.
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    // The view must be a SeekBar in the layout; any other type fails the lookup.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.played = Utils.findRequiredViewAsType(source, R.id.played, "field 'played'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WritingAllAty target = this.target;
    // A second unbind throws IllegalStateException. After the first unbind, all seven fields are
    // null, so the activity must not use them from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvReading = null;
    target.nextTv = null;
    target.indicator = null;
    target.progress = null;
    target.duration = null;
    target.played = null;
  }
}
