/*
 * Binds the course_frag layout, exposing its nested scroll view, a header ConstraintLayout, left
 * and right guides, the title, a download row with its icon and text, and a FamiliarRecyclerView
 * of items. Static factories either inflate the layout or attach to an already inflated one.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take it. Those in turn call ViewDataBinding with
 * R.layout.course_frag. The protected constructor takes the nine views already resolved and stores
 * them in public final fields.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public abstract class CourseFragBinding extends ViewDataBinding {
  public final TextView downLoadTV;

  /**
   * guideLeft is a Guideline, while guideRight below is a Space, so the two cannot be handled
   * through the same type.
   */
  public final Guideline guideLeft;

  public final Space guideRight;

  public final ConstraintLayout headCL;

  public final ImageView imgDown;

  public final LinearLayout llDown;

  public final FamiliarRecyclerView multipleItem;

  public final NestedScrollView nsvCourse;

  public final TextView tvTitle;

  /**
   * Views arrive positionally; two TextViews (downLoadTV and tvTitle) share a type, so a swapped
   * argument order would compile yet bind the wrong text views.
   */
  protected CourseFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downLoadTV, Guideline guideLeft, Space guideRight, ConstraintLayout headCL,
      ImageView imgDown, LinearLayout llDown, FamiliarRecyclerView multipleItem,
      NestedScrollView nsvCourse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downLoadTV = downLoadTV;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.headCL = headCL;
    this.imgDown = imgDown;
    this.llDown = llDown;
    this.multipleItem = multipleItem;
    this.nsvCourse = nsvCourse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CourseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, making this the usual entry point when inflating the fragment
    // layout inside a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, which suits callers that do not add the
    // view themselves.
    return ViewDataBinding.<CourseFragBinding>inflateInternal(inflater, R.layout.course_frag, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<CourseFragBinding>inflateInternal(inflater, R.layout.course_frag, null, false, component);
  }

  public static CourseFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere from course_frag; the untyped binding from
    // ViewDataBinding.bind is cast to this type.
    return (CourseFragBinding)bind(component, view, R.layout.course_frag);
  }
}
