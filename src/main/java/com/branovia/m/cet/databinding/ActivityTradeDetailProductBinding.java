/*
 * Binds a product-summary layout: inflate builds the tree and bind resolves a product image and
 * three text views under the root ConstraintLayout, returning a holder only when all are found. A
 * missing child makes bind throw with the first absent ID's resource name. The root appears both
 * as rootView behind getRoot and as the public clTradeProduct, which are the same object.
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

public final class ActivityTradeDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clTradeProduct;

  /**
   * A view with ID iv_product that is not an ImageView throws ClassCastException in bind instead
   * of being reported as missing.
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  private ActivityTradeDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeProduct, @NonNull ImageView ivProduct,
      @NonNull TextView tvDescribe, @NonNull TextView tvPrice, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.clTradeProduct = clTradeProduct;
    this.ivProduct = ivProduct;
    this.tvDescribe = tvDescribe;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; when attachToParent is true it is added afterwards,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_trade_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails before
      // any missing child is found.
      ConstraintLayout clTradeProduct = (ConstraintLayout) rootView;

      // The order is iv_product, tv_describe, tv_price, tv_product; if tv_describe and tv_product
      // were both absent, only tv_describe is reported.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // R.id.tv_price is shared with the coupon item binding, but the search is limited to this
      // root, so the two layouts do not clash.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The same root reference fills both rootView and clTradeProduct.
      return new ActivityTradeDetailProductBinding((ConstraintLayout) rootView, clTradeProduct,
          ivProduct, tvDescribe, tvPrice, tvProduct);
    }
    // The exception text is the fixed prefix followed by the full resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
