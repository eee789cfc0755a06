/*
 * Declares the data-binding type for home_act: eight @NonNull view fields, filled once through the
 * protected constructor, plus static factories. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.home_act. The bind pair does the same through
 * ViewDataBinding.bind. The class is abstract, so instances come from a subclass such as
 * HomeActBindingImpl, which maps the views.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.maintab.ui.widget.FlexibleRadio;

public abstract class HomeActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CardView cvIndicator;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final FlexibleRadio radio;

  @NonNull
  public final RadioButton rbCourse;

  @NonNull
  public final RadioButton rbExpand;

  @NonNull
  public final RadioButton rbLearn;

  @NonNull
  public final RadioButton rbMine;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected HomeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CardView cvIndicator, View indicatorView, FlexibleRadio radio,
      RadioButton rbCourse, RadioButton rbExpand, RadioButton rbLearn, RadioButton rbMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.cvIndicator = cvIndicator;
    this.indicatorView = indicatorView;
    this.radio = radio;
    this.rbCourse = rbCourse;
    this.rbExpand = rbExpand;
    this.rbLearn = rbLearn;
    this.rbMine = rbMine;
  }

  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActBinding>inflateInternal(inflater, R.layout.home_act, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the result is not
    // attached to any parent.
    return ViewDataBinding.<HomeActBinding>inflateInternal(inflater, R.layout.home_act, null, false, component);
  }

  public static HomeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.home_act as the layout for the lookup. The returned ViewDataBinding is then
    // cast down to HomeActBinding.
    return (HomeActBinding)bind(component, view, R.layout.home_act);
  }
}
