/*
 * Binds the buy-notice item, whose layout is one TextView; that view is both the root and the
 * tvBuyNotice field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class ItemMemberBuyNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object that getRoot returns, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final TextView tvBuyNotice;

  private ItemMemberBuyNoticeBinding(@NonNull TextView rootView, @NonNull TextView tvBuyNotice) {
    this.rootView = rootView;
    this.tvBuyNotice = tvBuyNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBuyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_buy_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBuyNoticeBinding bind(@NonNull View rootView) {
    // Explicit null guard, because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView tvBuyNotice = (TextView) rootView;

    return new ItemMemberBuyNoticeBinding(tvBuyNotice, tvBuyNotice);
  }
}
