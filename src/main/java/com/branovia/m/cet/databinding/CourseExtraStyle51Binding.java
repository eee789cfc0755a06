/*
 * Binds the course_extra_style51 layout, giving typed access to its card plus two text views, tvGo
 * and tvTitle, and offering static inflate and bind factories. The convenience overloads pick
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component. Those resolve the binding through ViewDataBinding using
 * R.layout.course_extra_style51. Views are located elsewhere and handed to the protected
 * constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class CourseExtraStyle51Binding extends ViewDataBinding {
  public final CardView extraCardView;

  public final TextView tvGo;

  public final TextView tvTitle;

  /**
   * Stores each resolved view in its final field after ViewDataBinding records the component, root
   * and local field count.
   */
  protected CourseExtraStyle51Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView extraCardView, TextView tvGo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraCardView = extraCardView;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CourseExtraStyle51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers inflating into a parent need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call: the returned object already references the views
    // of the newly inflated course_extra_style51 tree.
    return ViewDataBinding.<CourseExtraStyle51Binding>inflateInternal(inflater, R.layout.course_extra_style51, root, attachToRoot, component);
  }

  @NonNull
  public static CourseExtraStyle51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and attach false the view has no parent, so a caller placing it in a list or
    // container must add it afterwards.
    return ViewDataBinding.<CourseExtraStyle51Binding>inflateInternal(inflater, R.layout.course_extra_style51, null, false, component);
  }

  public static CourseExtraStyle51Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseExtraStyle51Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the result is cast from the base binding
    // type returned for R.layout.course_extra_style51.
    return (CourseExtraStyle51Binding)bind(component, view, R.layout.course_extra_style51);
  }
}
