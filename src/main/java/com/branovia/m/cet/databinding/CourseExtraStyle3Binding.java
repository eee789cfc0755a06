/*
 * Binds the course_extra_style3 layout, exposing only its card container and image, and supplies
 * inflate and bind factories for it. Every overload lacking a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the one that accepts it. Those then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.course_extra_style3. The
 * views reach the protected constructor already resolved.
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

public abstract class CourseExtraStyle3Binding extends ViewDataBinding {
  public final CardView extraCardView;

  public final ImageView extraImage;

  /**
   * Both views are kept as public final fields, so callers change their content directly rather
   * than through binding variables.
   */
  protected CourseExtraStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView extraCardView, ImageView extraImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraCardView = extraCardView;
    this.extraImage = extraImage;
  }

  @NonNull
  public static CourseExtraStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched; attachToRoot decides whether the
    // inflated view is added to root or only measured against it.
    return ViewDataBinding.<CourseExtraStyle3Binding>inflateInternal(inflater, R.layout.course_extra_style3, root, attachToRoot, component);
  }

  @NonNull
  public static CourseExtraStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller responsible for placing the
    // returned root view.
    return ViewDataBinding.<CourseExtraStyle3Binding>inflateInternal(inflater, R.layout.course_extra_style3, null, false, component);
  }

  public static CourseExtraStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseExtraStyle3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the base binding type
    // for any layout id.
    return (CourseExtraStyle3Binding)bind(component, view, R.layout.course_extra_style3);
  }
}
