/*
 * Declares the data-binding class for the liveteacher_item layout, exposing seven id-bearing views
 * as public final fields. It is abstract. Every factory here goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the data binding
 * library picks the concrete subclass for that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class LiveteacherItemBinding extends ViewDataBinding {
  @NonNull
  public final View guideTVTop;

  @NonNull
  public final View guideTop;

  @NonNull
  public final ImageView imgAvatorLeft;

  @NonNull
  public final ImageView imgAvatorRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeacherNameLeft;

  @NonNull
  public final TextView tvTeacherNameRight;

  /**
   * Protected. The superclass receives the binding component, the root view and _localFieldCount,
   * while this constructor only stores the views it is given.
   */
  protected LiveteacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideTVTop, View guideTop, ImageView imgAvatorLeft, ImageView imgAvatorRight,
      TextView tvContent, TextView tvTeacherNameLeft, TextView tvTeacherNameRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTVTop = guideTVTop;
    this.guideTop = guideTop;
    this.imgAvatorLeft = imgAvatorLeft;
    this.imgAvatorRight = imgAvatorRight;
    this.tvContent = tvContent;
    this.tvTeacherNameLeft = tvTeacherNameLeft;
    this.tvTeacherNameRight = tvTeacherNameRight;
  }

  @NonNull
  public static LiveteacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveteacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the inflater through attachToRoot, not done with a separate addView.
    return ViewDataBinding.<LiveteacherItemBinding>inflateInternal(inflater, R.layout.liveteacher_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveteacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveteacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<LiveteacherItemBinding>inflateInternal(inflater, R.layout.liveteacher_item, null, false, component);
  }

  public static LiveteacherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveteacherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for layout liveteacher_item to this type; the view
    // is expected to be the root of an inflated liveteacher_item.
    return (LiveteacherItemBinding)bind(component, view, R.layout.liveteacher_item);
  }
}
