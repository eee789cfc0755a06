/*
 * Holds typed references to the card, image, two text views and guideline of the
 * course_extra_style1 layout, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed
 * by R.layout.course_extra_style1. The constructor is protected and receives the views already
 * located, so a subclass performs the lookup and hands them in.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.branovia.m.cet.R;

public abstract class CourseExtraStyle1Binding extends ViewDataBinding {
  public final MaterialCardView extraCardView;

  public final ImageView extraImage;

  public final TextView extraIntro;

  public final TextView extraTitle;

  public final Guideline guideImageTop;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the view arguments are stored without any null checks.
   */
  protected CourseExtraStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView extraCardView, ImageView extraImage, TextView extraIntro,
      TextView extraTitle, Guideline guideImageTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraCardView = extraCardView;
    this.extraImage = extraImage;
    this.extraIntro = extraIntro;
    this.extraTitle = extraTitle;
    this.guideImageTop = guideImageTop;
  }

  @NonNull
  public static CourseExtraStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding that data binding associates with this layout id.
    return ViewDataBinding.<CourseExtraStyle1Binding>inflateInternal(inflater, R.layout.course_extra_style1, root, attachToRoot, component);
  }

  @NonNull
  public static CourseExtraStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false inflates the view on its own, so it gets no layout
    // params from a parent until the caller adds it somewhere.
    return ViewDataBinding.<CourseExtraStyle1Binding>inflateInternal(inflater, R.layout.course_extra_style1, null, false, component);
  }

  public static CourseExtraStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseExtraStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns an untyped binding for the layout id, so the cast
    // narrows it; view is expected to be the root of a course_extra_style1 inflation.
    return (CourseExtraStyle1Binding)bind(component, view, R.layout.course_extra_style1);
  }
}
