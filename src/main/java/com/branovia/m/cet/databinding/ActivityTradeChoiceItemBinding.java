/*
 * Binds the activity_trade_choice_item layout. Its root ConstraintLayout is also exposed as the
 * clTradeChoice field, and five more child views are found by ID. inflate creates the tree and may
 * attach it to a parent, then calls bind. bind casts the root first and then checks each child in
 * order. Any missing child ends in a NullPointerException that names its resource, so a returned
 * binding always has all seven references set.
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

public final class ActivityTradeChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView; both name the top view of the layout.
   */
  @NonNull
  public final ConstraintLayout clTradeChoice;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProduct;

  private ActivityTradeChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTradeChoice, @NonNull ImageView ivCheck,
      @NonNull TextView tvIntro, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.clTradeChoice = clTradeChoice;
    this.ivCheck = ivCheck;
    this.tvIntro = tvIntro;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_trade_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeChoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this field can never be reported missing. A
      // root of another type throws ClassCastException here, before any child lookup runs.
      ConstraintLayout clTradeChoice = (ConstraintLayout) rootView;

      // From here on id is set before each lookup, so a break leaves id on the view that was not
      // found.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clTradeChoice.
      return new ActivityTradeChoiceItemBinding((ConstraintLayout) rootView, clTradeChoice, ivCheck,
          tvIntro, tvPrice, tvPriceOld, tvProduct);
    }
    // Example: if tv_price_old is missing, iv_check, tv_intro and tv_price were all found, and the
    // message ends with com.branovia.m.cet:id/tv_price_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
