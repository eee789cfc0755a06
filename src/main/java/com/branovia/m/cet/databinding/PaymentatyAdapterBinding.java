/*
 * Binds a payment adapter row layout to typed fields: an image view and a name text view under a
 * LinearLayout root. inflate builds the row, and bind finds both views by id. If either view is
 * missing, bind throws a NullPointerException naming the first id it could not find.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class PaymentatyAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentatyIvPayimg;

  @NonNull
  public final TextView paymentatyTvPayname;

  /**
   * Private, so instances only come from bind, after both lookups have returned non-null views.
   */
  private PaymentatyAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentatyIvPayimg, @NonNull TextView paymentatyTvPayname) {
    this.rootView = rootView;
    this.paymentatyIvPayimg = paymentatyIvPayimg;
    this.paymentatyTvPayname = paymentatyTvPayname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentatyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the row itself is returned. Passing attachToParent as true needs
   * a non-null parent, because the row is then added with addView.
   */
  @NonNull
  public static PaymentatyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paymentaty_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image id is checked before the name id. If both are absent, only the image id is reported,
   * because the block exits at the first miss.
   */
  @NonNull
  public static PaymentatyAdapterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.paymentaty_iv_payimg;
      ImageView paymentatyIvPayimg = ViewBindings.findChildViewById(rootView, id);
      if (paymentatyIvPayimg == null) {
        break missingId;
      }

      id = R.id.paymentaty_tv_payname;
      TextView paymentatyTvPayname = ViewBindings.findChildViewById(rootView, id);
      if (paymentatyTvPayname == null) {
        break missingId;
      }

      // Assumes the row's outer element is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new PaymentatyAdapterBinding((LinearLayout) rootView, paymentatyIvPayimg,
          paymentatyTvPayname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
