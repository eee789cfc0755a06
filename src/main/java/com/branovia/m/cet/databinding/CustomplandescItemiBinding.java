/*
 * Declares the data binding type for the customplandesc_itemi layout, exposing a LinearLayout
 * named clRoot and an ImageView named imageIcon. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to a deprecated counterpart. The
 * counterparts call ViewDataBinding to inflate or bind the customplandesc_itemi layout and return
 * the result cast to this type.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class CustomplandescItemiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Forwards the component, root view and local field count to ViewDataBinding, then stores the
   * two child views.
   */
  protected CustomplandescItemiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageIcon = imageIcon;
  }

  @NonNull
  public static CustomplandescItemiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomplandescItemiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<CustomplandescItemiBinding>inflateInternal(inflater, R.layout.customplandesc_itemi, root, attachToRoot, component);
  }

  @NonNull
  public static CustomplandescItemiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomplandescItemiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CustomplandescItemiBinding>inflateInternal(inflater, R.layout.customplandesc_itemi, null, false, component);
  }

  public static CustomplandescItemiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomplandescItemiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the cast narrows
    // its result to this type.
    return (CustomplandescItemiBinding)bind(component, view, R.layout.customplandesc_itemi);
  }
}
