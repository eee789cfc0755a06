/*
 * Butter Knife binding for DirectseedingVoteAty: it fills the activity's answer list and question
 * text from its view tree, and unbind sets both back to null.
 */
package com.branovia.m.cet.broadcast;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class DirectseedingVoteAty_ViewBinding implements Unbinder {
  private DirectseedingVoteAty target;

  @UiThread
  public DirectseedingVoteAty_ViewBinding(DirectseedingVoteAty target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectseedingVoteAty_ViewBinding(DirectseedingVoteAty target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or wrong view type fails at once, and the quoted
    // field name is used in the message.
    target.lvAnswers = Utils.findRequiredViewAsType(source, R.id.lvAnswers, "field 'lvAnswers'", ListView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectseedingVoteAty target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAnswers = null;
    target.tvQuestion = null;
  }
}
