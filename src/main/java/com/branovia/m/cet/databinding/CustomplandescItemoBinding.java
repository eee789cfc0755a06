/*
 * Declares the data binding type for the customplandesc_itemo layout, exposing fourteen views: a
 * title row (llTitle, tvTitle, imgRight), text views, two type images, a FamiliarRecyclerView, and
 * a "more" row made of llMore, tvMore and imageMoreDown, plus a btnGoTop TextView and a Space.
 * Each inflate and bind overload without a component argument supplies DataBindingUtil's default
 * component and delegates to its deprecated counterpart. Those call ViewDataBinding to inflate or
 * bind the layout and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public abstract class CustomplandescItemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoTop;

  @NonNull
  public final Space btnSpaceRight;

  @NonNull
  public final ImageView imageMoreDown;

  @NonNull
  public final ImageView imageType2;

  @NonNull
  public final ImageView imageType3;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FamiliarRecyclerView rvItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and then stores the
   * fourteen views; arguments are matched by position, so their order must follow the parameter
   * list.
   */
  protected CustomplandescItemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoTop, Space btnSpaceRight, ImageView imageMoreDown, ImageView imageType2,
      ImageView imageType3, ImageView imgRight, LinearLayout llItemRoot, LinearLayout llMore,
      LinearLayout llTitle, FamiliarRecyclerView rvItem, TextView tvMore, TextView tvShort,
      TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoTop = btnGoTop;
    this.btnSpaceRight = btnSpaceRight;
    this.imageMoreDown = imageMoreDown;
    this.imageType2 = imageType2;
    this.imageType3 = imageType3;
    this.imgRight = imgRight;
    this.llItemRoot = llItemRoot;
    this.llMore = llMore;
    this.llTitle = llTitle;
    this.rvItem = rvItem;
    this.tvMore = tvMore;
    this.tvShort = tvShort;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomplandescItemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomplandescItemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<CustomplandescItemoBinding>inflateInternal(inflater, R.layout.customplandesc_itemo, root, attachToRoot, component);
  }

  @NonNull
  public static CustomplandescItemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomplandescItemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets no parent-derived layout params.
    return ViewDataBinding.<CustomplandescItemoBinding>inflateInternal(inflater, R.layout.customplandesc_itemo, null, false, component);
  }

  public static CustomplandescItemoBinding bind(@NonNull View view) {
    // Fills in the default component, then delegates to the deprecated two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomplandescItemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The customplandesc_itemo layout id tells ViewDataBinding which binding to build; the cast
    // narrows its result to this type.
    return (CustomplandescItemoBinding)bind(component, view, R.layout.customplandesc_itemo);
  }
}
