/*
 * Holds typed references to the child views of a LinearLayout-rooted layout. These include a
 * scroll view and three text views next to the sliding container and progress bar. inflate builds
 * the view tree and hands its root to bind. bind resolves eight child ids in a fixed order and
 * constructs the object only when all eight exist. The root is cast and used both as the root and
 * as llMain.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;

public final class ActivityKeywordStudyTestingBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind also stores the same object in llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout generalatyMain;

  @NonNull
  public final TextView generalatyMiddle;

  @NonNull
  public final ImageView ivShare;

  /**
   * This field is taken straight from the root by a cast, not by an id search.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SlidingRelativeLayout studyFragment;

  @NonNull
  public final ScrollView studyFragmentScroll;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvdonotknow;

  /**
   * This is private, so every instance comes from bind with all ten references non-null.
   */
  private ActivityKeywordStudyTestingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout generalatyMain, @NonNull TextView generalatyMiddle,
      @NonNull ImageView ivShare, @NonNull LinearLayout llMain, @NonNull ProgressBar pb,
      @NonNull SlidingRelativeLayout studyFragment, @NonNull ScrollView studyFragmentScroll,
      @NonNull TextView tvTimeCount, @NonNull TextView tvdonotknow) {
    this.rootView = rootView;
    this.generalatyMain = generalatyMain;
    this.generalatyMiddle = generalatyMiddle;
    this.ivShare = ivShare;
    this.llMain = llMain;
    this.pb = pb;
    this.studyFragment = studyFragment;
    this.studyFragmentScroll = studyFragmentScroll;
    this.tvTimeCount = tvTimeCount;
    this.tvdonotknow = tvdonotknow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordStudyTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root keeps default layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordStudyTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root. When
    // attachToParent is set, addView runs afterward instead of letting the inflater attach it.
    View root = inflater.inflate(R.layout.activity_keyword_study_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordStudyTestingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The order of the eight lookups decides which id is reported. If both study_fragment and
    // tvdonotknow are missing, the break happens at study_fragment, and id keeps that value for
    // the message below.
    missingId: {
      id = R.id.generalaty_main;
      RelativeLayout generalatyMain = ViewBindings.findChildViewById(rootView, id);
      if (generalatyMain == null) {
        break missingId;
      }

      id = R.id.generalaty_middle;
      TextView generalatyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (generalatyMiddle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException. It runs only after
      // the first three lookups have succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.study_fragment;
      SlidingRelativeLayout studyFragment = ViewBindings.findChildViewById(rootView, id);
      if (studyFragment == null) {
        break missingId;
      }

      id = R.id.study_fragment_scroll;
      ScrollView studyFragmentScroll = ViewBindings.findChildViewById(rootView, id);
      if (studyFragmentScroll == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tvdonotknow;
      TextView tvdonotknow = ViewBindings.findChildViewById(rootView, id);
      if (tvdonotknow == null) {
        break missingId;
      }

      // The second cast is of the same root already held in llMain.
      return new ActivityKeywordStudyTestingBinding((LinearLayout) rootView, generalatyMain,
          generalatyMiddle, ivShare, llMain, pb, studyFragment, studyFragmentScroll, tvTimeCount,
          tvdonotknow);
    }
    // This is reached only through a break, so id is always the last id that was tried and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
