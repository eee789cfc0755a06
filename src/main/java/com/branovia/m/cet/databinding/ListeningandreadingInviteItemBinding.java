/*
 * Exposes the single text view of listeningandreading_invite_item, with static factories that
 * inflate the layout or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the data binding
 * runtime builds the concrete subclass and supplies the view. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class ListeningandreadingInviteItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * The runtime's subclass passes the located text view here; the field is final, so it never
   * changes for this binding.
   */
  protected ListeningandreadingInviteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * root, when given, lends LayoutParams to the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static ListeningandreadingInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListeningandreadingInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ListeningandreadingInviteItemBinding>inflateInternal(inflater, R.layout.listeningandreading_invite_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListeningandreadingInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListeningandreadingInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListeningandreadingInviteItemBinding>inflateInternal(inflater, R.layout.listeningandreading_invite_item, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout; the result is cast to this type.
   */
  public static ListeningandreadingInviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListeningandreadingInviteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListeningandreadingInviteItemBinding)bind(component, view, R.layout.listeningandreading_invite_item);
  }
}
