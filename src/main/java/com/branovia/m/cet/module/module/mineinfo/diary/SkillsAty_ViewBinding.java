/*
 * Connects SkillsAty's view fields to its layout. The constructor finds each view by id under the
 * source view and stores it in the matching activity field. unbind() later sets every one of those
 * fields back to null. A binding can be unbound only once; a second unbind() throws.
 */
package com.branovia.m.cet.module.module.mineinfo.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class SkillsAty_ViewBinding implements Unbinder {
  private SkillsAty target;

  @UiThread
  public SkillsAty_ViewBinding(SkillsAty target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillsAty_ViewBinding(SkillsAty target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; the quoted field name is what an
    // error reports.
    target.vShare = Utils.findRequiredViewAsType(source, R.id.vShare, "field 'vShare'", ImageView.class);
    target.vBackground = Utils.findRequiredViewAsType(source, R.id.vBackground, "field 'vBackground'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'vTitle'", TextView.class);
    target.vIntro = Utils.findRequiredViewAsType(source, R.id.vIntro, "field 'vIntro'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // vAnim is looked up without a type and stays a plain View.
    target.vAnim = Utils.findRequiredView(source, R.id.vAnim, "field 'vAnim'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() fails the check above instead of touching the fields
    // again.
    this.target = null;

    target.vShare = null;
    target.vBackground = null;
    target.ivAvatar = null;
    target.vTitle = null;
    target.vIntro = null;
    target.llList = null;
    target.llAudio = null;
    target.tvName = null;
    target.tvDuration = null;
    target.vAnim = null;
  }
}
