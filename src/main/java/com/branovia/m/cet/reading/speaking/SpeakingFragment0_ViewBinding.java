/*
 * Binds the nineteen views of SpeakingFragment0 from its root view onto the fragment's fields.
 * They cover the reading text, the audio row with its progress bar and time labels, the question
 * and message, the spoken-bubble duration and animation, the recording timer, indicator and
 * controls, the comment area and the user's own audio bubble. The only constructor takes an
 * explicit source view, so the caller must pass the fragment's inflated root. unbind sets every
 * field back to null.
 */
package com.branovia.m.cet.reading.speaking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class SpeakingFragment0_ViewBinding implements Unbinder {
  private SpeakingFragment0 target;

  /**
   * Every lookup below is required: a missing id throws, and the quoted field name appears in the
   * message.
   */
  public SpeakingFragment0_ViewBinding(SpeakingFragment0 target, View source) {
    this.target = target;

    target.tReading = Utils.findRequiredViewAsType(source, R.id.t_reading, "field 'tReading'", TextView.class);
    target.reading = Utils.findRequiredViewAsType(source, R.id.reading, "field 'reading'", TextView.class);
    target.tAudio = Utils.findRequiredViewAsType(source, R.id.t_audio, "field 'tAudio'", TextView.class);
    target.played = Utils.findRequiredViewAsType(source, R.id.played, "field 'played'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", LinearLayout.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tv_spoken_bubble_duration = Utils.findRequiredViewAsType(source, R.id.tv_spoken_bubble_duration, "field 'tv_spoken_bubble_duration'", TextView.class);
    // Bound with findRequiredView, so this field gets a plain View with no type check, like
    // recordAnim below.
    target.v_spoken_bubble_anim = Utils.findRequiredView(source, R.id.v_spoken_bubble_anim, "field 'v_spoken_bubble_anim'");
    target.spokentime = Utils.findRequiredViewAsType(source, R.id.spokentime, "field 'spokentime'", TextView.class);
    target.recordTimer = Utils.findRequiredViewAsType(source, R.id.recordTimer, "field 'recordTimer'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.recordAnim = Utils.findRequiredView(source, R.id.recordAnim, "field 'recordAnim'");
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", FrameLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", LinearLayout.class);
    target.myAudio = Utils.findRequiredViewAsType(source, R.id.myAudio, "field 'myAudio'", LinearLayout.class);
    target.myBubble = Utils.findRequiredViewAsType(source, R.id.myBubble, "field 'myBubble'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SpeakingFragment0 target = this.target;
    // Single use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment once unbinding
    // starts.
    this.target = null;

    target.tReading = null;
    target.reading = null;
    target.tAudio = null;
    target.played = null;
    target.progress = null;
    target.duration = null;
    target.audio = null;
    target.question = null;
    target.msg = null;
    target.tv_spoken_bubble_duration = null;
    target.v_spoken_bubble_anim = null;
    target.spokentime = null;
    target.recordTimer = null;
    target.indicator = null;
    target.recordAnim = null;
    target.record = null;
    target.comment = null;
    target.myAudio = null;
    target.myBubble = null;
  }
}
