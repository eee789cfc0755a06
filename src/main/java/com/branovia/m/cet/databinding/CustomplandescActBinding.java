/*
 * Holds typed references to the customplandesc_act layout, whose root is a ConstraintLayout,
 * including a NestedScrollView, two FamiliarRecyclerViews (rvImgItem and rvItem), a header built
 * around topRL and a bottom llBottomGo row. Both inflate methods end in bind, which finds each of
 * the eleven children by id in a fixed order and hands them to the private constructor. getRoot
 * returns the root that was bound. If any id is absent, bind throws instead of returning an object
 * with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.branovia.m.cet.R;

public final class CustomplandescActBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgModify;

  @NonNull
  public final LinearLayout llBottomGo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FamiliarRecyclerView rvImgItem;

  @NonNull
  public final FamiliarRecyclerView rvItem;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final TextView tvBottomGo;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopText1;

  @NonNull
  public final TextView tvTopText2;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private CustomplandescActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgModify, @NonNull LinearLayout llBottomGo,
      @NonNull NestedScrollView nestedScrollView, @NonNull FamiliarRecyclerView rvImgItem,
      @NonNull FamiliarRecyclerView rvItem, @NonNull ImageView topIcon,
      @NonNull RelativeLayout topRL, @NonNull TextView tvBottomGo, @NonNull TextView tvTop,
      @NonNull TextView tvTopText1, @NonNull TextView tvTopText2) {
    this.rootView = rootView;
    this.imgModify = imgModify;
    this.llBottomGo = llBottomGo;
    this.nestedScrollView = nestedScrollView;
    this.rvImgItem = rvImgItem;
    this.rvItem = rvItem;
    this.topIcon = topIcon;
    this.topRL = topRL;
    this.tvBottomGo = tvBottomGo;
    this.tvTop = tvTop;
    this.tvTopText1 = tvTopText1;
    this.tvTopText2 = tvTopText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomplandescActBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomplandescActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.customplandesc_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order; a root that is not a
   * ConstraintLayout fails with ClassCastException only after all eleven lookups succeed.
   */
  @NonNull
  public static CustomplandescActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // A break skips the return and falls to the throw with id still on the failed lookup; for
    // example, if topRL is absent, the six views before it were found, the message names topRL,
    // and the four TextViews after it are never searched.
    missingId: {
      id = R.id.imgModify;
      // findChildViewById searches the children of rootView and yields null when no child has the
      // id, which leads to the break.
      ImageView imgModify = ViewBindings.findChildViewById(rootView, id);
      if (imgModify == null) {
        break missingId;
      }

      id = R.id.llBottomGo;
      LinearLayout llBottomGo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomGo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvImgItem;
      FamiliarRecyclerView rvImgItem = ViewBindings.findChildViewById(rootView, id);
      if (rvImgItem == null) {
        break missingId;
      }

      id = R.id.rvItem;
      FamiliarRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.topRL;
      RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      id = R.id.tvBottomGo;
      TextView tvBottomGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGo == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTopText1;
      TextView tvTopText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText1 == null) {
        break missingId;
      }

      id = R.id.tvTopText2;
      TextView tvTopText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no argument is null.
      return new CustomplandescActBinding((ConstraintLayout) rootView, imgModify, llBottomGo,
          nestedScrollView, rvImgItem, rvItem, topIcon, topRL, tvBottomGo, tvTop, tvTopText1,
          tvTopText2);
    }
    // getResourceName turns the failing integer id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
