/*
 * Binds the exchangerecordaty layout, a LinearLayout root holding the exchangeDataLL container and
 * the exchangeTvCoin text view. Inflation funnels into bind, which checks exchangeDataLL first and
 * exchangeTvCoin second, so a layout missing both reports only exchangeDataLL.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ExchangerecordatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exchangeDataLL;

  @NonNull
  public final TextView exchangeTvCoin;

  private ExchangerecordatyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exchangeDataLL, @NonNull TextView exchangeTvCoin) {
    this.rootView = rootView;
    this.exchangeDataLL = exchangeDataLL;
    this.exchangeTvCoin = exchangeTvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, giving a detached root that the caller must add to a
   * hierarchy itself.
   */
  @NonNull
  public static ExchangerecordatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangerecordatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attachToRoot lets the parent's layout parameters apply to
    // the root without adding it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.exchangerecordaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangerecordatyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.exchangeDataLL;
      LinearLayout exchangeDataLL = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDataLL == null) {
        break missingId;
      }

      id = R.id.exchangeTvCoin;
      TextView exchangeTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTvCoin == null) {
        break missingId;
      }

      return new ExchangerecordatyBinding((LinearLayout) rootView, exchangeDataLL, exchangeTvCoin);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
