/*
 * Declares the data-binding holder for the ondemandfragment_item_tutor layout: five public view
 * fields plus static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout ID. Each bind overload ends in ViewDataBinding.bind. When no component is given,
 * both use DataBindingUtil's default component. The class is abstract, and
 * OndemandfragmentItemTutorBindingImpl fills the fields through the protected constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class OndemandfragmentItemTutorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTutor;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTutorname;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields; the
   * Impl subclass passes 0.
   */
  protected OndemandfragmentItemTutorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTutor, RelativeLayout root, TextView tvContent,
      TextView tvTutorname, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTutor = imgTutor;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTutorname = tvTutorname;
    this.view = view;
  }

  @NonNull
  public static OndemandfragmentItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OndemandfragmentItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OndemandfragmentItemTutorBinding>inflateInternal(inflater, R.layout.ondemandfragment_item_tutor, root, attachToRoot, component);
  }

  @NonNull
  public static OndemandfragmentItemTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ parameters are not resolved against a
    // container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OndemandfragmentItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OndemandfragmentItemTutorBinding>inflateInternal(inflater, R.layout.ondemandfragment_item_tutor, null, false, component);
  }

  public static OndemandfragmentItemTutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OndemandfragmentItemTutorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout ID, and its result is cast to this type.
    return (OndemandfragmentItemTutorBinding)bind(component, view, R.layout.ondemandfragment_item_tutor);
  }
}
