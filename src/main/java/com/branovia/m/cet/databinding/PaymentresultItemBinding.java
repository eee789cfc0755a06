/*
 * Gives typed, data-binding access to the paymentresult_item layout, whose one exposed view is
 * payTitle. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in the library's bind lookup, both with the same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete
 * subclass sets payTitle through the protected constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class PaymentresultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView payTitle;

  protected PaymentresultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTitle = payTitle;
  }

  @NonNull
  public static PaymentresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so attaching is decided here and not by a
    // later addView as in the view-binding classes.
    return ViewDataBinding.<PaymentresultItemBinding>inflateInternal(inflater, R.layout.paymentresult_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentresultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no layout params from a
    // parent, which suits content that is placed elsewhere later.
    return ViewDataBinding.<PaymentresultItemBinding>inflateInternal(inflater, R.layout.paymentresult_item, null, false, component);
  }

  public static PaymentresultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentresultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from paymentresult_item, the layout id
    // passed to the lookup.
    return (PaymentresultItemBinding)bind(component, view, R.layout.paymentresult_item);
  }
}
