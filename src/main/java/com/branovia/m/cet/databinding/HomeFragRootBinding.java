/*
 * Gives typed access to the views of the home_frag_root layout through the data binding library.
 * Every static inflate and bind overload ends in ViewDataBinding, either through inflateInternal
 * or through its bind. The library then builds the concrete binding and passes the four looked-up
 * views to the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

/**
 * Abstract so that a library-built subclass fills the fields; callers obtain instances through the
 * static factories, not through the constructor.
 */
public abstract class HomeFragRootBinding extends ViewDataBinding {
  @NonNull
  public final FamiliarRecyclerView frvItem;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the views arrive already
   * resolved from the layout.
   */
  protected HomeFragRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FamiliarRecyclerView frvItem, ConstraintLayout root, TextView tvIntro, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frvItem = frvItem;
    this.root = root;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeFragRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, in which
    // case the new views get no parent layout params.
    return ViewDataBinding.<HomeFragRootBinding>inflateInternal(inflater, R.layout.home_frag_root, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<HomeFragRootBinding>inflateInternal(inflater, R.layout.home_frag_root, null, false, component);
  }

  public static HomeFragRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the cast relies on the view having been inflated from
    // home_frag_root.
    return (HomeFragRootBinding)bind(component, view, R.layout.home_frag_root);
  }
}
