/*
 * Declares the abstract data-binding class for member_banner, exposing its FamiliarRecyclerView
 * and left and right Guidelines, which the constructor stores once. Each factory ends in
 * ViewDataBinding. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call inflateInternal with
 * the layout id. The bind pair casts the object that ViewDataBinding.bind returns for the same
 * layout.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public abstract class MemberBannerBinding extends ViewDataBinding {
  @NonNull
  public final FamiliarRecyclerView bannerRoot;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  protected MemberBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FamiliarRecyclerView bannerRoot, Guideline guideLeft, Guideline guideRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRoot = bannerRoot;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
  }

  @NonNull
  public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberBannerBinding>inflateInternal(inflater, R.layout.member_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back parentless and its own layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<MemberBannerBinding>inflateInternal(inflater, R.layout.member_banner, null, false, component);
  }

  @NonNull
  public static MemberBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of an inflated member_banner layout, since
    // the binding returned is chosen by that layout id.
    return (MemberBannerBinding)bind(component, view, R.layout.member_banner);
  }
}
