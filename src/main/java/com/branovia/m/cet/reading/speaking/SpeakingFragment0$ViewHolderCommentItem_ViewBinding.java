/*
 * Binds the views of one comment-list row into a SpeakingFragment0.ViewHolderCommentItem, and
 * nulls them in unbind. The caller supplies the row's own root view, so lookups stay inside that
 * row. ivAvatar is bound as a LinearLayout, and bubbleAnim is bound as a plain View without a type
 * check. A second unbind throws.
 */
package com.branovia.m.cet.reading.speaking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

/**
 * Binding for one reply row of the comment list. Each lookup throws if the id is missing or the
 * view is not the expected type, and the field name appears in the message.
 */
public class SpeakingFragment0$ViewHolderCommentItem_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  private SpeakingFragment0.ViewHolderCommentItem target;

  /**
   * There is no window-based constructor, so this binding cannot search a whole screen; source
   * must be the inflated row.
   */
  public SpeakingFragment0$ViewHolderCommentItem_ViewBinding(SpeakingFragment0.ViewHolderCommentItem target,
      View source) {
    this.target = target;

    // Despite its name, this field is required to be a LinearLayout in the row layout; any other
    // view class throws here.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", FrameLayout.class);
    target.bubbleDuration = Utils.findRequiredViewAsType(source, R.id.bubbleDuration, "field 'bubbleDuration'", TextView.class);
    // Untyped lookup: any view class is accepted for this id, and only its absence throws.
    target.bubbleAnim = Utils.findRequiredView(source, R.id.bubbleAnim, "field 'bubbleAnim'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeakingFragment0.ViewHolderCommentItem target = this.target;
    // Rejects a second unbind rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.bubble = null;
    target.bubbleDuration = null;
    target.bubbleAnim = null;
    target.tvContent = null;
    target.tvIndicator = null;
  }
}
