/*
 * Wraps one inflated activity_gameff_main view tree and holds direct references to its twenty-four
 * child views, so callers reach them as fields instead of through repeated findViewById calls.
 * inflate builds the tree from the layout resource and hands it to bind. bind can also be called
 * on a tree that other code inflated; it resolves every child by resource ID and only then calls
 * the private constructor. Either every child field is set together or an exception is thrown, so
 * a returned instance never holds a null child view. Once built, the binding is not changed again
 * and keeps no shared state.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityGameffMainBinding implements ViewBinding {
  /**
   * bind casts the view passed to it to FrameLayout, so a root of any other type fails with
   * ClassCastException, but only after all children have been found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBoom;

  @NonNull
  public final ImageView ivGift;

  /**
   * ivGift0 through ivGift8 are nine separate fields, not an array, so code that walks them by
   * index has to map each index to its field by hand.
   */
  @NonNull
  public final ImageView ivGift0;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGift4;

  @NonNull
  public final ImageView ivGift5;

  @NonNull
  public final ImageView ivGift6;

  @NonNull
  public final ImageView ivGift7;

  @NonNull
  public final ImageView ivGift8;

  @NonNull
  public final LinearLayout llRunwayFull;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tvGiftCounts;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOption0;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityGameffMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivBoom, @NonNull ImageView ivGift,
      @NonNull ImageView ivGift0, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGift3, @NonNull ImageView ivGift4, @NonNull ImageView ivGift5,
      @NonNull ImageView ivGift6, @NonNull ImageView ivGift7, @NonNull ImageView ivGift8,
      @NonNull LinearLayout llRunwayFull, @NonNull SeekBar sb, @NonNull TextView tvGiftCounts,
      @NonNull TextView tvInfo, @NonNull TextView tvOption0, @NonNull TextView tvOption1,
      @NonNull TextView tvOption2, @NonNull TextView tvOption3, @NonNull TextView tvScore,
      @NonNull TextView tvTimer, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBoom = ivBoom;
    this.ivGift = ivGift;
    this.ivGift0 = ivGift0;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.ivGift5 = ivGift5;
    this.ivGift6 = ivGift6;
    this.ivGift7 = ivGift7;
    this.ivGift8 = ivGift8;
    this.llRunwayFull = llRunwayFull;
    this.sb = sb;
    this.tvGiftCounts = tvGiftCounts;
    this.tvInfo = tvInfo;
    this.tvOption0 = tvOption0;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvScore = tvScore;
    this.tvTimer = tvTimer;
    this.tvWord = tvWord;
  }

  /**
   * Returns FrameLayout rather than plain View, which the ViewBinding interface allows through a
   * covariant override, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until whoever adds it
   * supplies them.
   */
  @NonNull
  public static ActivityGameffMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameffMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the root detached; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_gameff_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing any required ID fails at inflate time rather
    // than later at first use of the field.
    return bind(root);
  }

  /**
   * Works on any tree whose children carry these IDs. The search covers the views below rootView,
   * not rootView itself.
   */
  @NonNull
  public static ActivityGameffMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being sought. The block cannot end normally, because its last statement
    // returns.
    missingId: {
      // Example: if ivAvatar and ivBg are found but ivBoom is absent, id is R.id.ivBoom at the
      // break. The later lookups are skipped, and the error names ivBoom even if tvWord is missing
      // too.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBoom;
      ImageView ivBoom = ViewBindings.findChildViewById(rootView, id);
      if (ivBoom == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGift0;
      ImageView ivGift0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift0 == null) {
        break missingId;
      }

      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.ivGift4;
      ImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift4 == null) {
        break missingId;
      }

      id = R.id.ivGift5;
      ImageView ivGift5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift5 == null) {
        break missingId;
      }

      id = R.id.ivGift6;
      ImageView ivGift6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift6 == null) {
        break missingId;
      }

      id = R.id.ivGift7;
      ImageView ivGift7 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift7 == null) {
        break missingId;
      }

      id = R.id.ivGift8;
      ImageView ivGift8 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift8 == null) {
        break missingId;
      }

      id = R.id.llRunwayFull;
      LinearLayout llRunwayFull = ViewBindings.findChildViewById(rootView, id);
      if (llRunwayFull == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tvGiftCounts;
      TextView tvGiftCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCounts == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOption0;
      TextView tvOption0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption0 == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvOption2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tvOption3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after every child is found, so a tree with a
      // different root type passes all lookups and then throws ClassCastException.
      return new ActivityGameffMainBinding((FrameLayout) rootView, ivAvatar, ivBg, ivBoom, ivGift,
          ivGift0, ivGift1, ivGift2, ivGift3, ivGift4, ivGift5, ivGift6, ivGift7, ivGift8,
          llRunwayFull, sb, tvGiftCounts, tvInfo, tvOption0, tvOption1, tvOption2, tvOption3,
          tvScore, tvTimer, tvWord);
    }
    // getResourceName turns the int ID into its full name in package:type/entry form, such as one
    // ending in id/ivBoom, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No checked exception is declared, so a caller that wants to handle a missing view has to
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
