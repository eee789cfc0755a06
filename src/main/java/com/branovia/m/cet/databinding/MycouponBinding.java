/*
 * Binds the mycoupon resource, whose RelativeLayout root holds a header include, a ListView and a
 * message TextView. Both inflate overloads hand the new root to bind. bind checks the children in
 * the order header, list, message, and wraps the header view in a GeneralatyHeadBinding. The
 * holder is built only when every child exists; otherwise the first gap is reported in a
 * NullPointerException.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MycouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View; bind creates it from the view found under mycoupon_head.
   */
  @NonNull
  public final GeneralatyHeadBinding mycouponHead;

  @NonNull
  public final ListView mycouponLv;

  @NonNull
  public final TextView mycouponTvMsg;

  private MycouponBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralatyHeadBinding mycouponHead, @NonNull ListView mycouponLv,
      @NonNull TextView mycouponTvMsg) {
    this.rootView = rootView;
    this.mycouponHead = mycouponHead;
    this.mycouponLv = mycouponLv;
    this.mycouponTvMsg = mycouponTvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, so a true attachToParent is handled by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mycoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.mycoupon_head;
      View mycouponHead = ViewBindings.findChildViewById(rootView, id);
      if (mycouponHead == null) {
        break missingId;
      }
      // Created before the remaining lookups, so it exists even in runs that end up throwing for a
      // later child.
      GeneralatyHeadBinding binding_mycouponHead = GeneralatyHeadBinding.bind(mycouponHead);

      id = R.id.mycoupon_lv;
      ListView mycouponLv = ViewBindings.findChildViewById(rootView, id);
      if (mycouponLv == null) {
        break missingId;
      }

      id = R.id.mycoupon_tv_msg;
      TextView mycouponTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mycouponTvMsg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the resource's top element
      // to be a RelativeLayout.
      return new MycouponBinding((RelativeLayout) rootView, binding_mycouponHead, mycouponLv,
          mycouponTvMsg);
    }
    // For example, if the header and list are found but the message view is not, id names
    // mycoupon_tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
