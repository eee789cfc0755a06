/*
 * Declares the data binding type for the customplan_item layout, exposing its CardView and
 * ImageView. Each overload that takes no component fills in DataBindingUtil's default component
 * and hands off to its deprecated counterpart. Those counterparts call ViewDataBinding, which
 * inflates or binds the layout and returns the binding as this type.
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

public abstract class CustomplanItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Only forwards the component, root and local field count to ViewDataBinding and stores the two
   * views.
   */
  protected CustomplanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @NonNull
  public static CustomplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomplanItemBinding>inflateInternal(inflater, R.layout.customplan_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomplanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equals the four-argument form with no parent and no attaching, so the view gets no
    // parent-derived layout params.
    return ViewDataBinding.<CustomplanItemBinding>inflateInternal(inflater, R.layout.customplan_item, null, false, component);
  }

  public static CustomplanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomplanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the customplan_item layout id tells ViewDataBinding which binding to build; the cast
    // then narrows its result to this type.
    return (CustomplanItemBinding)bind(component, view, R.layout.customplan_item);
  }
}
