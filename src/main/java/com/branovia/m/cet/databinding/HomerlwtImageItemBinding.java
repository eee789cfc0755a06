/*
 * Declares the data-binding type for homerlwt_image_item: a CardView named root, an image, and a
 * top view, each set once in the constructor. Every inflate and bind overload ends in a
 * ViewDataBinding call that carries this layout's ID. Overloads without a component pass
 * DataBindingUtil's default component, and the deprecated ones accept it as a plain Object.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class HomerlwtImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView root;

  @NonNull
  public final View viewTop;

  /**
   * The binding component, root view and local field count go to ViewDataBinding unchanged. The
   * three views are stored as given.
   */
  protected HomerlwtImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView root, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.root = root;
    this.viewTop = viewTop;
  }

  @NonNull
  public static HomerlwtImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so a component set globally through
    // DataBindingUtil also applies to these inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static HomerlwtImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates homerlwt_image_item against root, attaches it when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<HomerlwtImageItemBinding>inflateInternal(inflater, R.layout.homerlwt_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomerlwtImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static HomerlwtImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree that has no container layout params.
    return ViewDataBinding.<HomerlwtImageItemBinding>inflateInternal(inflater, R.layout.homerlwt_image_item, null, false, component);
  }

  public static HomerlwtImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static HomerlwtImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for view under this layout's ID. The cast assumes
    // view was inflated from homerlwt_image_item.
    return (HomerlwtImageItemBinding)bind(component, view, R.layout.homerlwt_image_item);
  }
}
