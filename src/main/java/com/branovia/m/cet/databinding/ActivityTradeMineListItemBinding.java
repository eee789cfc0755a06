/*
 * Wraps the list-item layout's view tree in an object holding typed references to its root
 * ConstraintLayout and seven child views. Either inflate overload inflates the layout and hands
 * the root to bind, or a caller passes a root it already has straight to bind. bind resolves every
 * child before the private constructor runs, so a returned binding never holds a null view.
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

public final class ActivityTradeMineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHasPaid;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityTradeMineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHasPaid, @NonNull TextView tvOrder, @NonNull TextView tvPriceNew,
      @NonNull TextView tvPriceOld, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivHasPaid = ivHasPaid;
    this.tvOrder = tvOrder;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeMineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeMineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent is still used to build the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_trade_mine_list_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The assignment casts each lookup result to the declared type, so a child with the right id but
   * the wrong class throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActivityTradeMineListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_has_paid;
      ImageView ivHasPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivHasPaid == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price_new;
      TextView tvPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityTradeMineListItemBinding((ConstraintLayout) rootView, ivHasPaid, tvOrder,
          tvPriceNew, tvPriceOld, tvTime, tvTitle, tvWait);
    }
    // Reached only by a break, so id still holds the first failed id in lookup order; with
    // tv_order and tv_time both absent, the message names only the tv_order entry, in the form
    // "package:id/tv_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
