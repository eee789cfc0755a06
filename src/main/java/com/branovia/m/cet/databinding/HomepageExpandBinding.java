/*
 * Gives typed access to rvItem and topLine in the homepage_expand layout through the data binding
 * library. The component-free inflate and bind overloads fetch DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding, which builds the library's
 * subclass and passes both views to the protected constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

/**
 * Abstract because the library-built subclass resolves the views; create instances only through
 * inflate or bind.
 */
public abstract class HomepageExpandBinding extends ViewDataBinding {
  @NonNull
  public final FamiliarRecyclerView rvItem;

  @NonNull
  public final View topLine;

  /**
   * _localFieldCount goes to the base class, where it sizes the table of observed fields; the two
   * views arrive already resolved.
   */
  protected HomepageExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FamiliarRecyclerView rvItem, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.topLine = topLine;
  }

  @NonNull
  public static HomepageExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; a null root gives a detached
    // tree without parent layout params.
    return ViewDataBinding.<HomepageExpandBinding>inflateInternal(inflater, R.layout.homepage_expand, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<HomepageExpandBinding>inflateInternal(inflater, R.layout.homepage_expand, null, false, component);
  }

  public static HomepageExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from homepage_expand.
    return (HomepageExpandBinding)bind(component, view, R.layout.homepage_expand);
  }
}
