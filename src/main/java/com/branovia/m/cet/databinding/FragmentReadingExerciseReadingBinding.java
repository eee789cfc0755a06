/*
 * Holds direct references to the views of the reading-exercise layout, whose root is a ScrollView,
 * so callers can reach them without repeated lookups. An instance comes either from inflate, which
 * builds the layout and hands its root to bind, or from bind called on a view that is already
 * inflated. bind resolves seventeen child views in a fixed order and wraps the included bubble in
 * its own SpokenBubbleBinding. It constructs the object only when every one of them is found, and
 * otherwise throws naming the first absent id. All references are final and set once, so an
 * instance reflects the hierarchy it was bound to.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentReadingExerciseReadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout audio;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout myAudio;

  /**
   * This is a nested binding rather than a raw view, so the bubble's own children are reached
   * through it; its root is the view found under R.id.myBubble.
   */
  @NonNull
  public final SpokenBubbleBinding myBubble;

  @NonNull
  public final TextView played;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView reading;

  @NonNull
  public final FrameLayout record;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View recordAnim;

  @NonNull
  public final TextView recordTimer;

  @NonNull
  public final TextView spokentime;

  @NonNull
  public final TextView tAudio;

  @NonNull
  public final TextView tReading;

  /**
   * The constructor is private, so instances come only from bind, which confirms every argument is
   * non-null before calling it.
   */
  private FragmentReadingExerciseReadingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout audio, @NonNull LinearLayout comment, @NonNull TextView duration,
      @NonNull ImageView indicator, @NonNull TextView msg, @NonNull LinearLayout myAudio,
      @NonNull SpokenBubbleBinding myBubble, @NonNull TextView played, @NonNull SeekBar progress,
      @NonNull TextView question, @NonNull TextView reading, @NonNull FrameLayout record,
      @NonNull View recordAnim, @NonNull TextView recordTimer, @NonNull TextView spokentime,
      @NonNull TextView tAudio, @NonNull TextView tReading) {
    this.rootView = rootView;
    this.audio = audio;
    this.comment = comment;
    this.duration = duration;
    this.indicator = indicator;
    this.msg = msg;
    this.myAudio = myAudio;
    this.myBubble = myBubble;
    this.played = played;
    this.progress = progress;
    this.question = question;
    this.reading = reading;
    this.record = record;
    this.recordAnim = recordAnim;
    this.recordTimer = recordTimer;
    this.spokentime = spokentime;
    this.tAudio = tAudio;
    this.tReading = tReading;
  }

  /**
   * Returns the ScrollView root itself, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into layout parameters.
   */
  @NonNull
  public static FragmentReadingExerciseReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingExerciseReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually afterwards. The parent is then
    // used only to generate layout parameters, and bind receives the inflated layout root rather
    // than the parent that a true flag would make the inflater return.
    View root = inflater.inflate(R.layout.fragment_reading_exercise_reading, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingExerciseReadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a break leaves the block, id still
      // holds the one that failed. For example, if audio exists but comment does not, id equals
      // R.id.comment at the throw.
      id = R.id.audio;
      LinearLayout audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.myAudio;
      LinearLayout myAudio = ViewBindings.findChildViewById(rootView, id);
      if (myAudio == null) {
        break missingId;
      }

      id = R.id.myBubble;
      View myBubble = ViewBindings.findChildViewById(rootView, id);
      if (myBubble == null) {
        break missingId;
      }
      // The bubble is bound here, before the remaining lookups, so any exception from its binding
      // is raised ahead of the checks on played and the later ids.
      SpokenBubbleBinding binding_myBubble = SpokenBubbleBinding.bind(myBubble);

      id = R.id.played;
      TextView played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.reading;
      TextView reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.record;
      FrameLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordAnim;
      View recordAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordAnim == null) {
        break missingId;
      }

      id = R.id.recordTimer;
      TextView recordTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordTimer == null) {
        break missingId;
      }

      id = R.id.spokentime;
      TextView spokentime = ViewBindings.findChildViewById(rootView, id);
      if (spokentime == null) {
        break missingId;
      }

      id = R.id.t_audio;
      TextView tAudio = ViewBindings.findChildViewById(rootView, id);
      if (tAudio == null) {
        break missingId;
      }

      id = R.id.t_reading;
      TextView tReading = ViewBindings.findChildViewById(rootView, id);
      if (tReading == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // bind was handed a view that is not a ScrollView.
      return new FragmentReadingExerciseReadingBinding((ScrollView) rootView, audio, comment,
          duration, indicator, msg, myAudio, binding_myBubble, played, progress, question, reading,
          record, recordAnim, recordTimer, spokentime, tAudio, tReading);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // the layout id, for example one ending in id/comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
