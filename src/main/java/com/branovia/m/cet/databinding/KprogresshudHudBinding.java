/*
 * Binds the kprogresshud_hud layout, whose top view is a BackgroundLayout, to fields for a
 * container frame and two labels. inflate builds the view tree without attaching it, optionally
 * adds it to a parent, then calls bind. bind checks the three children in order and throws, naming
 * the first ID it cannot find. Otherwise it returns a binding in which rootView and background are
 * the same object.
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
import com.branovia.m.cet.module.module.ondemand.ui.widget.progress.BackgroundLayout;

public final class KprogresshudHudBinding implements ViewBinding {
  @NonNull
  private final BackgroundLayout rootView;

  /**
   * Holds the same object as rootView, taken by cast in bind rather than looked up.
   */
  @NonNull
  public final BackgroundLayout background;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView label;

  private KprogresshudHudBinding(@NonNull BackgroundLayout rootView,
      @NonNull BackgroundLayout background, @NonNull FrameLayout container,
      @NonNull TextView detailsLabel, @NonNull TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.detailsLabel = detailsLabel;
    this.label = label;
  }

  @Override
  @NonNull
  public BackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KprogresshudHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KprogresshudHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root itself, which is what bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.kprogresshud_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KprogresshudHudBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only below rootView. A
      // root of any other type throws ClassCastException here, before any child lookup.
      BackgroundLayout background = (BackgroundLayout) rootView;
      // The order of these checks decides which ID the error reports: if both container and label
      // are absent, the message names container.
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, R.id.details_label);
      if (detailsLabel == null) {
        id = R.id.details_label;
        break missingId;
      }
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }
      return new KprogresshudHudBinding((BackgroundLayout) rootView, background, container,
          detailsLabel, label);
    }
    // getResourceName gives a name of the form package:id/details_label, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
