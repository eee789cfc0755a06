/*
 * Binds the homerlwt_act layout, whose root is a RelativeLayout, to two typed fields: a GeneralBar
 * and a FamiliarRecyclerView. inflate builds the tree and passes it to bind. bind looks up both
 * children by ID and returns a binding only when both exist.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class HomerlwtActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final FamiliarRecyclerView rvItem;

  private HomerlwtActBinding(@NonNull RelativeLayout rootView, @NonNull GeneralBar generalBar,
      @NonNull FamiliarRecyclerView rvItem) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomerlwtActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomerlwtActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.homerlwt_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomerlwtActBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is assigned before each lookup. general_bar is checked before rvItem, so if both are
    // missing, only general_bar is named in the exception.
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.rvItem;
      FamiliarRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new HomerlwtActBinding((RelativeLayout) rootView, generalBar, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
