/*
 * Fills the view fields of a ListeningAllAty from its layout by id, and clears them again in
 * unbind; each binding object serves one activity and can be unbound once.
 */
package com.branovia.m.cet.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class ListeningAllAty_ViewBinding implements Unbinder {
  private ListeningAllAty target;

  @UiThread
  public ListeningAllAty_ViewBinding(ListeningAllAty target) {
    // With no view given, the lookup starts at the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListeningAllAty_ViewBinding(ListeningAllAty target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.played = Utils.findRequiredViewAsType(source, R.id.played, "field 'played'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListeningAllAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.indicator = null;
    target.duration = null;
    target.played = null;
    target.progress = null;
    target.start = null;
  }
}
