/*
 * Declares the data-binding type for homerlwt_txt_item: a ConstraintLayout root with a title, a
 * footer and two guide views, kept in final fields set once. Each inflate overload ends in
 * inflateInternal with this layout's ID, and each bind overload ends in ViewDataBinding.bind with
 * it. Overloads that omit arguments fill in DataBindingUtil's default component, or a null parent
 * with no attaching.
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

import com.branovia.m.cet.R;

public abstract class HomerlwtTxtItemBinding extends ViewDataBinding {
  @NonNull
  public final View footer;

  @NonNull
  public final View guideLeft;

  @NonNull
  public final View guideRight;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical field order (footer, guideLeft, guideRight, root, tvTitle).
   * The first three arguments go to ViewDataBinding unchanged.
   */
  protected HomerlwtTxtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View footer, View guideLeft, View guideRight, ConstraintLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomerlwtTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so a globally set component takes
    // effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static HomerlwtTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates homerlwt_txt_item against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<HomerlwtTxtItemBinding>inflateInternal(inflater, R.layout.homerlwt_txt_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomerlwtTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form supplies no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static HomerlwtTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result has no container layout params.
    return ViewDataBinding.<HomerlwtTxtItemBinding>inflateInternal(inflater, R.layout.homerlwt_txt_item, null, false, component);
  }

  public static HomerlwtTxtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static HomerlwtTxtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds or creates for view under homerlwt_txt_item. A view
    // from another layout makes the cast fail.
    return (HomerlwtTxtItemBinding)bind(component, view, R.layout.homerlwt_txt_item);
  }
}
