/*
 * Binds the activity_trade_detail_address layout. Its ConstraintLayout root doubles as the
 * clTradeAddress field, and six child views are resolved by ID. Callers either inflate a fresh
 * tree through one of the inflate overloads or pass an existing tree to bind. Both paths reach the
 * same checks: the root is cast first, then each child is searched in a fixed order, and the first
 * miss throws. The fields are final and never reassigned after construction.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityTradeDetailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same view as rootView, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout clTradeAddress;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivColorBar;

  @NonNull
  public final TextView tvAddressDescribe;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * The constructor is private, so every instance goes through bind's checks and all eight
   * arguments are known to be non-null.
   */
  private ActivityTradeDetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeAddress, @NonNull ImageView ivCity,
      @NonNull ImageView ivColorBar, @NonNull TextView tvAddressDescribe,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressEdit,
      @NonNull TextView tvAddressPhone) {
    this.rootView = rootView;
    this.clTradeAddress = clTradeAddress;
    this.ivCity = ivCity;
    this.ivColorBar = ivColorBar;
    this.tvAddressDescribe = tvAddressDescribe;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressEdit = tvAddressEdit;
    this.tvAddressPhone = tvAddressPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting instead of searching means clTradeAddress can never be the missing ID. A
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout clTradeAddress = (ConstraintLayout) rootView;

      // Each ID is written to id just before its lookup. When iv_city is found but iv_color_bar is
      // not, the break leaves id at R.id.iv_color_bar and the four text views are never searched.
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_color_bar;
      ImageView ivColorBar = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBar == null) {
        break missingId;
      }

      id = R.id.tv_address_describe;
      TextView tvAddressDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDescribe == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_edit;
      TextView tvAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      // The same rootView fills both the root slot and clTradeAddress.
      return new ActivityTradeDetailAddressBinding((ConstraintLayout) rootView, clTradeAddress,
          ivCity, ivColorBar, tvAddressDescribe, tvAddressDetail, tvAddressEdit, tvAddressPhone);
    }
    // Example: a missing tv_address_phone, the last check, yields a message ending with
    // com.branovia.m.cet:id/tv_address_phone, and only after the five views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
