/*
 * Binds the views of FanTingAty's layout into that activity's package-visible fields, and releases
 * them again. The constructor looks up thirteen views and assigns them to target; unbind sets
 * every one back to null. The one-argument form searches the window's decor view, so it only works
 * after the activity has set its content view. unbind may be called once; a second call throws.
 */
package com.branovia.m.cet.reading.speaking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class FanTingAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null means unbind has already run.
   */
  private FanTingAty target;

  @UiThread
  public FanTingAty_ViewBinding(FanTingAty target) {
    // Uses the whole window as the search root, so every id below must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanTingAty_ViewBinding(FanTingAty target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another type,
    // naming the field in the message, so a layout change fails here at bind time rather than
    // later with a null.
    target.generalTitle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalTitle'", TextView.class);
    target.generalRight = Utils.findRequiredViewAsType(source, R.id.generalaty_right, "field 'generalRight'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.played = Utils.findRequiredViewAsType(source, R.id.played, "field 'played'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.prev = Utils.findRequiredViewAsType(source, R.id.prev, "field 'prev'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.contentFragment = Utils.findRequiredViewAsType(source, R.id.contentFragment, "field 'contentFragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanTingAty target = this.target;
    // A repeated unbind throws instead of returning quietly, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    // Dropping these references keeps the activity from holding views after unbinding.
    target.generalTitle = null;
    target.generalRight = null;
    target.scroll = null;
    target.title = null;
    target.content = null;
    target.played = null;
    target.duration = null;
    target.progress = null;
    target.prev = null;
    target.indicator = null;
    target.next = null;
    target.menu = null;
    target.contentFragment = null;
  }
}
