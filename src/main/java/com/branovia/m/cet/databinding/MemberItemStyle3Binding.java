/*
 * Declares the abstract data-binding class for member_item_style3, exposing a top ImageView, a
 * ConstraintLayout root and intro and title TextViews, all stored by the constructor after the
 * ViewDataBinding super call. Each public factory without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. Those overloads reach the layout
 * through inflateInternal or ViewDataBinding.bind with R.layout.member_item_style3.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class MemberItemStyle3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  protected MemberItemStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, ConstraintLayout root, TextView tvIntro, TextView tvTitle) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged; only
    // the four view references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.root = root;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MemberItemStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberItemStyle3Binding>inflateInternal(inflater, R.layout.member_item_style3, root, attachToRoot, component);
  }

  @NonNull
  public static MemberItemStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always inflates detached, with no parent to derive layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberItemStyle3Binding>inflateInternal(inflater, R.layout.member_item_style3, null, false, component);
  }

  @NonNull
  public static MemberItemStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemStyle3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from member_item_style3, since the binding
    // type is chosen by that layout id.
    return (MemberItemStyle3Binding)bind(component, view, R.layout.member_item_style3);
  }
}
