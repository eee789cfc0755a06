/*
 * Binds the activity_comment_edit layout, whose LinearLayout root carries an EditText, two
 * FrameLayouts, a nested LinearLayout, an ImageView, six TextViews and one plain View. inflate
 * builds the hierarchy and passes it to bind. bind looks up all twelve children in the same order
 * as the fields are declared and constructs the binding only when every one is present. The shared
 * id variable tracks the current lookup, so the exception on failure names the earliest missing
 * child.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final FrameLayout flTimerCounting;

  @NonNull
  public final TextView ivCommentRecord;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvSendRecord;

  @NonNull
  public final TextView tvSpokenBubbleDuration;

  @NonNull
  public final TextView tvTimerCounting;

  @NonNull
  public final View vSpokenBubbleAnim;

  private ActivityCommentEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull FrameLayout flBubble, @NonNull FrameLayout flTimerCounting,
      @NonNull TextView ivCommentRecord, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llRecord, @NonNull TextView tvAction, @NonNull TextView tvCommentTip,
      @NonNull TextView tvSendRecord, @NonNull TextView tvSpokenBubbleDuration,
      @NonNull TextView tvTimerCounting, @NonNull View vSpokenBubbleAnim) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flBubble = flBubble;
    this.flTimerCounting = flTimerCounting;
    this.ivCommentRecord = ivCommentRecord;
    this.ivSwitch = ivSwitch;
    this.llRecord = llRecord;
    this.tvAction = tvAction;
    this.tvCommentTip = tvCommentTip;
    this.tvSendRecord = tvSendRecord;
    this.tvSpokenBubbleDuration = tvSpokenBubbleDuration;
    this.tvTimerCounting = tvTimerCounting;
    this.vSpokenBubbleAnim = vSpokenBubbleAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means the returned root is always the inflated
    // LinearLayout, which the cast in bind requires. Parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentEditBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup below breaks out on null, leaving every later field unresolved.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flBubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.flTimerCounting;
      FrameLayout flTimerCounting = ViewBindings.findChildViewById(rootView, id);
      if (flTimerCounting == null) {
        break missingId;
      }

      // Looked up and stored as a TextView despite its iv prefix. If the layout placed a view that
      // is not a TextView under this id, the assignment would throw ClassCastException.
      id = R.id.ivCommentRecord;
      TextView ivCommentRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentRecord == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCommentTip;
      TextView tvCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.tvSendRecord;
      TextView tvSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRecord == null) {
        break missingId;
      }

      // This id is snake_case while the field is camelCase, so a rename on either side must keep
      // this line matching the layout.
      id = R.id.tv_spoken_bubble_duration;
      TextView tvSpokenBubbleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSpokenBubbleDuration == null) {
        break missingId;
      }

      id = R.id.tvTimerCounting;
      TextView tvTimerCounting = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCounting == null) {
        break missingId;
      }

      // Typed as a plain View, so only its presence is checked and any view class under this id
      // satisfies it.
      id = R.id.v_spoken_bubble_anim;
      View vSpokenBubbleAnim = ViewBindings.findChildViewById(rootView, id);
      if (vSpokenBubbleAnim == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. Several neighbours
      // share the TextView type, so a swap would still compile and silently assign views to the
      // wrong fields.
      return new ActivityCommentEditBinding((LinearLayout) rootView, etComment, flBubble,
          flTimerCounting, ivCommentRecord, ivSwitch, llRecord, tvAction, tvCommentTip,
          tvSendRecord, tvSpokenBubbleDuration, tvTimerCounting, vSpokenBubbleAnim);
    }
    // For example, if llRecord is absent, the six lookups after it never run and the message names
    // the llRecord id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
