/*
 * Declares data-binding access to the anim_customplandesc layout, exposing a Guideline, a
 * LottieAnimationView and a title TextView as fields. The class is abstract and is not constructed
 * here; every static inflate and bind method obtains an instance through ViewDataBinding's
 * inflateInternal or bind, keyed by the layout id. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;

public abstract class AnimCustomplandescBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final LottieAnimationView lottieAV;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding component, root view and local field count are passed straight to ViewDataBinding;
   * the three views are stored as found by the caller.
   */
  protected AnimCustomplandescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideTop, LottieAnimationView lottieAV, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTop = guideTop;
    this.lottieAV = lottieAV;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AnimCustomplandescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is filled in, so this overload behaves like the
    // deprecated one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimCustomplandescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimCustomplandescBinding>inflateInternal(inflater, R.layout.anim_customplandesc, root, attachToRoot, component);
  }

  @NonNull
  public static AnimCustomplandescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimCustomplandescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and left unattached, so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<AnimCustomplandescBinding>inflateInternal(inflater, R.layout.anim_customplandesc, null, false, component);
  }

  public static AnimCustomplandescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimCustomplandescBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the given layout id; it is cast down
    // to this type.
    return (AnimCustomplandescBinding)bind(component, view, R.layout.anim_customplandesc);
  }
}
