/*
 * Binds the writing layout, whose root is a RelativeLayout holding a Toolbar, a SeekBar, an
 * ImageView and four TextViews. inflate inflates the layout and passes the root to bind; bind
 * looks up the seven children in order and builds the binding only when all are found, otherwise
 * throwing a NullPointerException naming the first missing id. Callers reach the views through the
 * public final fields.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * Unlike the ConstraintLayout bindings, this binding's root and getRoot type is RelativeLayout.
 */
public final class ActivityWritingAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView played;

  @NonNull
  public final SeekBar progress;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar, so bind's cast
   * requires the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReading;

  private ActivityWritingAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull ImageView indicator, @NonNull TextView nextTv, @NonNull TextView played,
      @NonNull SeekBar progress, @NonNull Toolbar toolbar, @NonNull TextView tvReading) {
    this.rootView = rootView;
    this.duration = duration;
    this.indicator = indicator;
    this.nextTv = nextTv;
    this.played = played;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvReading = tvReading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always gets the layout's own RelativeLayout root; with a
    // parent given, that parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_writing_all, parent, false);
    // Calling with attachToParent true and a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingAllBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Seven lookups run in this order; if both next_tv and toolbar are absent, the message names
    // next_tv, the earlier one.
    missingId: {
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

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.played;
      TextView played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      // The lookup result is cast to SeekBar, so a view with id progress of another class throws
      // ClassCastException.
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      // Casts to RelativeLayout; a root of any other class throws ClassCastException once all
      // children are found.
      return new ActivityWritingAllBinding((RelativeLayout) rootView, duration, indicator, nextTv,
          played, progress, toolbar, tvReading);
    }
    // Builds a readable "package:id/name" string from the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
