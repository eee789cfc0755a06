/*
 * Binds the myatyadapteritemview layout to typed final fields: a LinearLayout with an icon, a
 * title, a text view named tvRedCircle and two plain views. Both inflate overloads end in bind,
 * which is the single construction path. It returns a binding only once all five IDs resolve,
 * checked in the order iv_icon, tv_redCircle, tv_title, viewBottom, view_default.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MyatyadapteritemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRedCircle;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBottom and viewDefault are plain View fields, so the layout may use any widget class for
   * them.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDefault;

  private MyatyadapteritemviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvRedCircle, @NonNull TextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewDefault) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvRedCircle = tvRedCircle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyatyadapteritemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyatyadapteritemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of parent. The
    // conditional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.myatyadapteritemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyatyadapteritemviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_redCircle;
      TextView tvRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // IDs mix naming styles (viewBottom, view_default, tv_redCircle); each must match the
      // layout's ID exactly, since R.id names are taken from it.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      return new MyatyadapteritemviewBinding((LinearLayout) rootView, ivIcon, tvRedCircle, tvTitle,
          viewBottom, viewDefault);
    }
    // With only view_default absent, all earlier lookups pass and the message ends in
    // ':id/view_default'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
