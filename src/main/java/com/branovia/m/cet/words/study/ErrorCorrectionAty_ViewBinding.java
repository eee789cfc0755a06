/*
 * Binds ErrorCorrectionAty's list field to the ListView with id R.id.list and clears it on unbind.
 * The one-argument constructor searches the activity's decor view, so it needs the content view to
 * be set already.
 */
package com.branovia.m.cet.words.study;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class ErrorCorrectionAty_ViewBinding implements Unbinder {
  private ErrorCorrectionAty target;

  @UiThread
  public ErrorCorrectionAty_ViewBinding(ErrorCorrectionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorCorrectionAty_ViewBinding(ErrorCorrectionAty target, View source) {
    this.target = target;

    // Fails with an exception if source has no view with this id, or if that view is not a
    // ListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCorrectionAty target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
