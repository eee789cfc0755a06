/*
 * Binds one payment-method item layout: inflate creates the tree and bind resolves a check image,
 * an icon image, a method text view and a bottom View under the root, failing on the first absent
 * one. The root ConstraintLayout is stored both as the private rootView behind getRoot and as the
 * public clTradeMethod, which are the same object.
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

public final class ActivityTradeDetailMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clTradeMethod;

  /**
   * R.id.iv_check is the same constant used by the coupon item binding, and lookups are scoped to
   * this binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMethod;

  /**
   * Plain View type, so only the generic View API is available without a cast.
   */
  @NonNull
  public final View vBottom;

  private ActivityTradeDetailMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeMethod, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvMethod, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clTradeMethod = clTradeMethod;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvMethod = tvMethod;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the check below; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_detail_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailMethodItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID in "id".
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout clTradeMethod = (ConstraintLayout) rootView;

      // The order is iv_check, iv_icon, tv_method, v_bottom; with iv_icon and v_bottom both
      // absent, only iv_icon is reported.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The same root reference fills both rootView and clTradeMethod.
      return new ActivityTradeDetailMethodItemBinding((ConstraintLayout) rootView, clTradeMethod,
          ivCheck, ivIcon, tvMethod, vBottom);
    }
    // The exception message holds the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
