/*
 * Connects the fragment_listening_outer layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up nine required child views by id
 * and passes them, with the LinearLayout root, to the private constructor. If any lookup fails,
 * bind stops at the first missing id and throws a NullPointerException naming it, so a returned
 * binding never holds a null field. Callers then read the public final fields or getRoot; the
 * object keeps no other state.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.branovia.m.cet.R;

public final class FragmentListeningOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audio;

  @NonNull
  public final MaterialButton btnArticle;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ViewPager2 innerPager;

  @NonNull
  public final TextView played;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView tvLoading;

  private FragmentListeningOuterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audio,
      @NonNull MaterialButton btnArticle, @NonNull TextView duration, @NonNull ImageView indicator,
      @NonNull ViewPager2 innerPager, @NonNull TextView played, @NonNull SeekBar progress,
      @NonNull TextView question, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.audio = audio;
    this.btnArticle = btnArticle;
    this.duration = duration;
    this.indicator = indicator;
    this.innerPager = innerPager;
    this.played = played;
    this.progress = progress;
    this.question = question;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningOuterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the root without a parent's layout params and leaves it
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_listening_outer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException;
      // attaching after inflation keeps root pointing at the layout root that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningOuterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves this block, skipping the return and reaching the throw with id still set to
    // the lookup that failed; lookups run in constructor-parameter order, so if both duration and
    // played are missing the message names duration.
    missingId: {
      id = R.id.audio;
      LinearLayout audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.btnArticle;
      MaterialButton btnArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnArticle == null) {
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

      id = R.id.innerPager;
      ViewPager2 innerPager = ViewBindings.findChildViewById(rootView, id);
      if (innerPager == null) {
        break missingId;
      }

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

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new FragmentListeningOuterBinding((LinearLayout) rootView, audio, btnArticle, duration,
          indicator, innerPager, played, progress, question, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
