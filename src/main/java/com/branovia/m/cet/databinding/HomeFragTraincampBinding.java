/*
 * Gives typed access to the image and the root ConstraintLayout of the home_frag_traincamp layout
 * through the data binding library. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those ask ViewDataBinding to inflate or
 * bind, and the library-built subclass then passes both views to the protected constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

/**
 * Abstract because the library supplies the subclass that resolves the views; obtain instances
 * only through inflate or bind.
 */
public abstract class HomeFragTraincampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  /**
   * _localFieldCount goes to the base class, where it sizes the table of observed fields.
   */
  protected HomeFragTraincampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.root = root;
  }

  @NonNull
  public static HomeFragTraincampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragTraincampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; a null root inflates a
    // detached tree without parent layout params.
    return ViewDataBinding.<HomeFragTraincampBinding>inflateInternal(inflater, R.layout.home_frag_traincamp, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragTraincampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragTraincampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<HomeFragTraincampBinding>inflateInternal(inflater, R.layout.home_frag_traincamp, null, false, component);
  }

  public static HomeFragTraincampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragTraincampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_frag_traincamp; a view from another layout does not
    // yield this binding type.
    return (HomeFragTraincampBinding)bind(component, view, R.layout.home_frag_traincamp);
  }
}
