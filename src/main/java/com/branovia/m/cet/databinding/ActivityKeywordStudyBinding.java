/*
 * Holds typed references to the child views of a layout whose root is a LinearLayout, so callers
 * read fields instead of repeating id lookups. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order and fails on the first one it cannot find. The constructor
 * runs only after every lookup has succeeded, so no field is ever null. The root view itself also
 * fills the llMain field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;

public final class ActivityKeywordStudyBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as llMain, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generalatyLeft;

  @NonNull
  public final RelativeLayout generalatyMain;

  @NonNull
  public final TextView generalatyMiddle;

  @NonNull
  public final ImageView ivShare;

  /**
   * This field is not found by id: bind casts the root itself, so llMain and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SlidingRelativeLayout studyFragment;

  /**
   * This is reached only from bind, after every child has been found.
   */
  private ActivityKeywordStudyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generalatyLeft, @NonNull RelativeLayout generalatyMain,
      @NonNull TextView generalatyMiddle, @NonNull ImageView ivShare,
      @NonNull LinearLayout llMain, @NonNull ProgressBar pb,
      @NonNull SlidingRelativeLayout studyFragment) {
    this.rootView = rootView;
    this.generalatyLeft = generalatyLeft;
    this.generalatyMain = generalatyMain;
    this.generalatyMiddle = generalatyMiddle;
    this.ivShare = ivShare;
    this.llMain = llMain;
    this.pb = pb;
    this.studyFragment = studyFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout's own root. Attaching is done by hand below, so the
    // binding always wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_keyword_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordStudyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step sets id before searching, so after a break id still names the view that was not
    // found. For example, if only pb is absent, the four earlier lookups pass and pb's id is
    // reported.
    missingId: {
      id = R.id.generalaty_left;
      TextView generalatyLeft = ViewBindings.findChildViewById(rootView, id);
      if (generalatyLeft == null) {
        break missingId;
      }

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

      // The root is not searched for. If it is not a LinearLayout, this cast throws
      // ClassCastException, but only after the four earlier lookups have passed.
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

      return new ActivityKeywordStudyBinding((LinearLayout) rootView, generalatyLeft,
          generalatyMain, generalatyMiddle, ivShare, llMain, pb, studyFragment);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
