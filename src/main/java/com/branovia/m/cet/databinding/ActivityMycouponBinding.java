/*
 * Binds the coupon activity layout, rooted at a RelativeLayout, to three typed fields: the general
 * bar, a list view and a message text view. inflate builds the tree and delegates to bind, which
 * looks up the three ids in order and either returns a binding or throws naming the first id not
 * found.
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
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityMycouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final ListView mycouponLv;

  @NonNull
  public final TextView mycouponTvMsg;

  /**
   * Only bind calls this, after confirming that all three views are non-null.
   */
  private ActivityMycouponBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBar generalBar, @NonNull ListView mycouponLv,
      @NonNull TextView mycouponTvMsg) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.mycouponLv = mycouponLv;
    this.mycouponTvMsg = mycouponTvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only contributes layout params, because attachToRoot is false; addView attaches
   * afterwards, so root stays the layout's own RelativeLayout for bind.
   */
  @NonNull
  public static ActivityMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mycoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycouponBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Example: a layout lacking mycoupon_lv breaks out with id set to that resource, and
    // mycoupon_tv_msg is never looked up.
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout here, or the cast throws.
      return new ActivityMycouponBinding((RelativeLayout) rootView, generalBar, mycouponLv,
          mycouponTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
