/*
 * Binds layout_greneral_bar, a RelativeLayout bar holding back and share images, setting and title
 * labels, and two plain views. inflate creates the tree and calls bind. bind resolves six children
 * by ID in field order and treats the root itself as rlGeneralBarRoot. Any absent child stops
 * binding with an exception naming its ID, so a returned binding has every field set.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * 一般通用bar的布局
 */
public final class LayoutGreneralBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGeneralBarBack;

  @NonNull
  public final ImageView ivGeneralBarShare;

  /**
   * Typed only as View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View readPointGeneralBar;

  /**
   * The same object as rootView: bind assigns it from the root by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlGeneralBarRoot;

  @NonNull
  public final TextView tvGeneralBarSetting;

  @NonNull
  public final TextView tvGeneralBarTitle;

  /**
   * Also a plain View, so no type check applies to it beyond being found.
   */
  @NonNull
  public final View viewLineGeneralBar;

  private LayoutGreneralBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGeneralBarBack, @NonNull ImageView ivGeneralBarShare,
      @NonNull View readPointGeneralBar, @NonNull RelativeLayout rlGeneralBarRoot,
      @NonNull TextView tvGeneralBarSetting, @NonNull TextView tvGeneralBarTitle,
      @NonNull View viewLineGeneralBar) {
    this.rootView = rootView;
    this.ivGeneralBarBack = ivGeneralBarBack;
    this.ivGeneralBarShare = ivGeneralBarShare;
    this.readPointGeneralBar = readPointGeneralBar;
    this.rlGeneralBarRoot = rlGeneralBarRoot;
    this.tvGeneralBarSetting = tvGeneralBarSetting;
    this.tvGeneralBarTitle = tvGeneralBarTitle;
    this.viewLineGeneralBar = viewLineGeneralBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreneralBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreneralBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated bar itself is returned for binding, while parent only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_greneral_bar, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreneralBarBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    missingId: {
      ImageView ivGeneralBarBack = ViewBindings.findChildViewById(rootView, R.id.iv_general_bar_back);
      if (ivGeneralBarBack == null) {
        id = R.id.iv_general_bar_back;
        break missingId;
      }

      ImageView ivGeneralBarShare = ViewBindings.findChildViewById(rootView, R.id.iv_general_bar_share);
      if (ivGeneralBarShare == null) {
        id = R.id.iv_general_bar_share;
        break missingId;
      }

      // Checked third: if this and the title are both absent, the error names
      // read_point_general_bar.
      View readPointGeneralBar = ViewBindings.findChildViewById(rootView, R.id.read_point_general_bar);
      if (readPointGeneralBar == null) {
        id = R.id.read_point_general_bar;
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView and would never
      // return the root. No null check is needed, but a root of another type throws
      // ClassCastException here, after the first three lookups and before the last three.
      RelativeLayout rlGeneralBarRoot = (RelativeLayout) rootView;

      TextView tvGeneralBarSetting = ViewBindings.findChildViewById(rootView, R.id.tv_general_bar_setting);
      if (tvGeneralBarSetting == null) {
        id = R.id.tv_general_bar_setting;
        break missingId;
      }

      TextView tvGeneralBarTitle = ViewBindings.findChildViewById(rootView, R.id.tv_general_bar_title);
      if (tvGeneralBarTitle == null) {
        id = R.id.tv_general_bar_title;
        break missingId;
      }

      // The last lookup; reaching the return below means all six children were found.
      View viewLineGeneralBar = ViewBindings.findChildViewById(rootView, R.id.view_line_general_bar);
      if (viewLineGeneralBar == null) {
        id = R.id.view_line_general_bar;
        break missingId;
      }

      // rootView is cast a second time, yielding the same object as rlGeneralBarRoot.
      return new LayoutGreneralBarBinding((RelativeLayout) rootView, ivGeneralBarBack,
          ivGeneralBarShare, readPointGeneralBar, rlGeneralBarRoot, tvGeneralBarSetting,
          tvGeneralBarTitle, viewLineGeneralBar);
    }
    // The resource name is resolved only on failure, so the successful path never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
