/*
 * Binds the trade result layout: a root ConstraintLayout, a FrameLayout, two LinearLayouts and
 * three TextViews. The inflate overloads inflate the layout and delegate to bind, which checks the
 * six children in a fixed order and builds the binding only when all are present. Callers then
 * read the public final fields instead of searching the tree themselves.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * The fields are assigned once by the private constructor and never change, so the same view
 * instances are returned for the binding's whole life.
 */
public final class ActivityTradeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBottomBig;

  @NonNull
  public final TextView tvBottomSmall;

  @NonNull
  public final TextView tvShowTitle;

  private ActivityTradeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull TextView tvBottomBig,
      @NonNull TextView tvBottomSmall, @NonNull TextView tvShowTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvBottomBig = tvBottomBig;
    this.tvBottomSmall = tvBottomSmall;
    this.tvShowTitle = tvShowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, happens through parent.addView
    // so that bind runs on the layout's own root.
    View root = inflater.inflate(R.layout.activity_trade_result, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // The three container views are looked up before the three text views, so a layout missing
    // both fl_content and tv_show_title reports fl_content.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_big;
      TextView tvBottomBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBig == null) {
        break missingId;
      }

      id = R.id.tv_bottom_small;
      TextView tvBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSmall == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      // Casting here means bind accepts only a ConstraintLayout root, whatever view was passed in.
      return new ActivityTradeResultBinding((ConstraintLayout) rootView, flContent, llBottom,
          llContent, tvBottomBig, tvBottomSmall, tvShowTitle);
    }
    // getResourceName turns the int id into a readable "package:type/name" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
