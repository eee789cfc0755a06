/*
 * Wraps the spoken_bubble layout so callers reach its duration text view and animation view
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind, which checks that both children exist and casts the root to FrameLayout. Code
 * that already holds an inflated view can call bind directly.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class SpokenBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSpokenBubbleDuration;

  @NonNull
  public final View vSpokenBubbleAnim;

  private SpokenBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSpokenBubbleDuration, @NonNull View vSpokenBubbleAnim) {
    this.rootView = rootView;
    this.tvSpokenBubbleDuration = tvSpokenBubbleDuration;
    this.vSpokenBubbleAnim = vSpokenBubbleAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpokenBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpokenBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params,
    // and attaching is done by hand below; parent must therefore be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.spoken_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpokenBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // child. For example, if tv_spoken_bubble_duration is found but v_spoken_bubble_anim is not,
    // the exception names v_spoken_bubble_anim.
    missingId: {
      id = R.id.tv_spoken_bubble_duration;
      TextView tvSpokenBubbleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSpokenBubbleDuration == null) {
        break missingId;
      }

      id = R.id.v_spoken_bubble_anim;
      View vSpokenBubbleAnim = ViewBindings.findChildViewById(rootView, id);
      if (vSpokenBubbleAnim == null) {
        break missingId;
      }

      return new SpokenBubbleBinding((FrameLayout) rootView, tvSpokenBubbleDuration,
          vSpokenBubbleAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
