/*
 * Abstract data binding base for home_frag_nav. It declares the public image and title fields and
 * the static inflate and bind entry points. Subclasses such as HomeFragNavBindingImpl fill the
 * fields through the protected constructor.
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

/**
 * Data binding base for R.layout.home_frag_nav, one entry of the home page's function grid: an
 * icon (imgNav) over its title.
 */
public abstract class HomeFragNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is how many observable fields the base class tracks; HomeFragNavBindingImpl
   * passes 0.
   */
  protected HomeFragNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNav, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNav = imgNav;
    this.title = title;
  }

  @NonNull
  public static HomeFragNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the data binding library inflate the layout and build its binding, using the default
    // DataBindingComponent.
    return ViewDataBinding.<HomeFragNavBinding>inflateInternal(inflater, R.layout.home_frag_nav, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static HomeFragNavBinding bind(@NonNull View view) {
    // view must be the root of a home_frag_nav layout; the result is cast to this type.
    return (HomeFragNavBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_frag_nav);
  }
}
