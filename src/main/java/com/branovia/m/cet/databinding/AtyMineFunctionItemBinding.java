/*
 * Binds the aty_mine_function_item layout, a RelativeLayout root holding an image view, a
 * LinearLayout and three text views, to final fields. Inflate overloads create the tree and call
 * bind. bind looks up five children by id, and for rlFunctionRoot it reuses the root itself. A
 * missing child ends the search with a NullPointerException naming its id. Because rlFunctionRoot
 * and getRoot() refer to the same view, changes made through either affect the whole item.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class AtyMineFunctionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Refers to the same view that getRoot() returns; bind assigns it from the root rather than by
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlFunctionRoot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private AtyMineFunctionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFunction, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlFunctionRoot, @NonNull TextView tvInfo, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.llTitle = llTitle;
    this.rlFunctionRoot = rlFunctionRoot;
    this.tvInfo = tvInfo;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMineFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMineFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root the parent's layout params and
    // returns the root itself, so bind receives the item view and not the parent.
    View root = inflater.inflate(R.layout.aty_mine_function_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMineFunctionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each searched child sets id first, so the exit path below reports the view whose lookup
    // failed.
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // No id is assigned for this step, so if tvInfo is missing next, id holds R.id.tv_info and
      // the error names that view.
      RelativeLayout rlFunctionRoot = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private root field; a root that is not a RelativeLayout
      // would already have failed with ClassCastException at the earlier cast.
      return new AtyMineFunctionItemBinding((RelativeLayout) rootView, ivFunction, llTitle,
          rlFunctionRoot, tvInfo, tvPoint, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id; an id missing from
    // the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
