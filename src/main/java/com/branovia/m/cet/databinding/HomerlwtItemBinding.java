/*
 * Declares the data-binding type for homerlwt_item: a ConstraintLayout root holding a title, an
 * intro text and a RecyclerView, kept in final fields. The inflate overloads all call
 * inflateInternal with this layout's ID, and the bind overloads call ViewDataBinding.bind with it.
 * Shorter overloads add the default component from DataBindingUtil, or a null parent with no
 * attaching.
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
import androidx.recyclerview.widget.RecyclerView;

import com.branovia.m.cet.R;

public abstract class HomerlwtItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView frvItem;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first three arguments pass unchanged to ViewDataBinding. The four views are stored in the
   * order they are given, with no checks.
   */
  protected HomerlwtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView frvItem, ConstraintLayout root, TextView tvIntro, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frvItem = frvItem;
    this.root = root;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomerlwtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there globally reaches this
    // binding too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static HomerlwtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates homerlwt_item against root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<HomerlwtItemBinding>inflateInternal(inflater, R.layout.homerlwt_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomerlwtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static HomerlwtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result has no container layout params and is not added
    // anywhere.
    return ViewDataBinding.<HomerlwtItemBinding>inflateInternal(inflater, R.layout.homerlwt_item, null, false, component);
  }

  public static HomerlwtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static HomerlwtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever binding the library returns for view and homerlwt_item is cast here. This throws if
    // view belongs to a different layout.
    return (HomerlwtItemBinding)bind(component, view, R.layout.homerlwt_item);
  }
}
