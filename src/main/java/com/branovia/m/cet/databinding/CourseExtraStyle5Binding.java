/*
 * Binds the course_extra_style5 layout, the largest of these card layouts, exposing eleven views:
 * an icon, the card, a "more" row with its text and arrow image, a modify row, a
 * FamiliarRecyclerView for items, a bottom Space and three text views. Static inflate and bind
 * overloads mirror one another: those without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it. The
 * deprecated ones call ViewDataBinding with R.layout.course_extra_style5. The protected
 * constructor accepts all eleven views already cast, so the argument order must match the field
 * list.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public abstract class CourseExtraStyle5Binding extends ViewDataBinding {
  public final ImageView courseStyle5icon;

  public final CardView extraCardView;

  public final ImageView imageMoreDown;

  public final LinearLayout llModify;

  public final LinearLayout llMore;

  public final FamiliarRecyclerView rvItem;

  public final Space spaceBottom;

  public final TextView tvIcon;

  public final TextView tvMore;

  public final TextView tvShort;

  public final TextView tvTitle;

  /**
   * Argument order matters: a subclass passes views positionally, and swapping two of the same
   * type (for example the four TextViews) would compile but bind the wrong views to the wrong
   * fields.
   */
  protected CourseExtraStyle5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseStyle5icon, CardView extraCardView, ImageView imageMoreDown,
      LinearLayout llModify, LinearLayout llMore, FamiliarRecyclerView rvItem, Space spaceBottom,
      TextView tvIcon, TextView tvMore, TextView tvShort, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseStyle5icon = courseStyle5icon;
    this.extraCardView = extraCardView;
    this.imageMoreDown = imageMoreDown;
    this.llModify = llModify;
    this.llMore = llMore;
    this.rvItem = rvItem;
    this.spaceBottom = spaceBottom;
    this.tvIcon = tvIcon;
    this.tvMore = tvMore;
    this.tvShort = tvShort;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CourseExtraStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root immediately; false only uses root for
    // layout params.
    return ViewDataBinding.<CourseExtraStyle5Binding>inflateInternal(inflater, R.layout.course_extra_style5, root, attachToRoot, component);
  }

  @NonNull
  public static CourseExtraStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExtraStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent is known yet, such as inflating a view before handing it to an adapter.
    return ViewDataBinding.<CourseExtraStyle5Binding>inflateInternal(inflater, R.layout.course_extra_style5, null, false, component);
  }

  public static CourseExtraStyle5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseExtraStyle5Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from course_extra_style5; the result is cast from the
    // base binding type.
    return (CourseExtraStyle5Binding)bind(component, view, R.layout.course_extra_style5);
  }
}
