/*
 * Wraps one exchangerecorditemview row: a LinearLayout root with a plain View named line and four
 * text views, tvAction, tvAmt, tvAmta and tvCtime. Callers obtain it through inflate, or through
 * bind on a view already inflated from that layout, and then read the public fields directly.
 * getRoot hands back the row view to place in a container.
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

public final class ExchangerecorditemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so bind accepts whatever widget class carries the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmta;

  @NonNull
  public final TextView tvCtime;

  private ExchangerecorditemviewBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvAction, @NonNull TextView tvAmt, @NonNull TextView tvAmta,
      @NonNull TextView tvCtime) {
    this.rootView = rootView;
    this.line = line;
    this.tvAction = tvAction;
    this.tvAmt = tvAmt;
    this.tvAmta = tvAmta;
    this.tvCtime = tvCtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangerecorditemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: with parent p and attachToParent false, the row gets p's layout parameters but p's
   * child count is unchanged.
   */
  @NonNull
  public static ExchangerecorditemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchangerecorditemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangerecorditemviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run line, tvAction, tvAmt, tvAmta, tvCtime; the first null stops the chain, so
      // later ids are never checked.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvAmta;
      TextView tvAmta = ViewBindings.findChildViewById(rootView, id);
      if (tvAmta == null) {
        break missingId;
      }

      id = R.id.tvCtime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      // All five children were found non-null, so the constructor's @NonNull fields hold; the root
      // cast needs a LinearLayout.
      return new ExchangerecorditemviewBinding((LinearLayout) rootView, line, tvAction, tvAmt,
          tvAmta, tvCtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
