/*
 * Binds the mycoupon_lvfooterview resource: an EditText and a TextView under a RelativeLayout
 * root. The inflate overloads create the view tree and pass its root to bind. bind finds the
 * EditText first and then the TextView, and builds the holder only when both are present. A
 * missing child is named in a NullPointerException.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MycouponLvfooterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mycouponEt;

  @NonNull
  public final TextView mycouponTvOk;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private MycouponLvfooterviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mycouponEt, @NonNull TextView mycouponTvOk) {
    this.rootView = rootView;
    this.mycouponEt = mycouponEt;
    this.mycouponTvOk = mycouponTvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycouponLvfooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycouponLvfooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the root is added
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mycoupon_lvfooterview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycouponLvfooterviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.mycoupon_et;
      // A view with this ID that is not an EditText fails with ClassCastException from the typed
      // lookup, not at the null check.
      EditText mycouponEt = ViewBindings.findChildViewById(rootView, id);
      if (mycouponEt == null) {
        break missingId;
      }

      id = R.id.mycoupon_tv_ok;
      TextView mycouponTvOk = ViewBindings.findChildViewById(rootView, id);
      if (mycouponTvOk == null) {
        break missingId;
      }

      // The cast requires the resource's top element to be a RelativeLayout.
      return new MycouponLvfooterviewBinding((RelativeLayout) rootView, mycouponEt, mycouponTvOk);
    }
    // If only the TextView is absent, id was last set to mycoupon_tv_ok, and that resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
