/*
 * Binds the shangpopupwindow layout: a RelativeLayout root with a LinearLayout named
 * changetheavataraty_ll, an MGridView named gv_gift, and the tv_balance and tv_earn text views.
 * Either inflate overload ends in bind, which looks up the four children under the root in a fixed
 * order. It builds the holder only when every child is present and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.MGridView;

public final class ShangpopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changetheavataratyLl;

  @NonNull
  public final MGridView gvGift;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEarn;

  private ShangpopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changetheavataratyLl, @NonNull MGridView gvGift,
      @NonNull TextView tvBalance, @NonNull TextView tvEarn) {
    this.rootView = rootView;
    this.changetheavataratyLl = changetheavataratyLl;
    this.gvGift = gvGift;
    this.tvBalance = tvBalance;
    this.tvEarn = tvEarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangpopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangpopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The view is added to it below just when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.shangpopupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangpopupwindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // This is the same R.id constant the selectsexpopupwindow binding looks up. The search is
      // confined to this rootView's tree, so each layout resolves its own view.
      id = R.id.changetheavataraty_ll;
      LinearLayout changetheavataratyLl = ViewBindings.findChildViewById(rootView, id);
      if (changetheavataratyLl == null) {
        break missingId;
      }

      // If both gv_gift and tv_earn are absent, the break at gv_gift ends the block and the
      // exception names gv_gift.
      id = R.id.gv_gift;
      MGridView gvGift = ViewBindings.findChildViewById(rootView, id);
      if (gvGift == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      // The cast happens only after all four lookups, so a root that is not a RelativeLayout fails
      // here rather than hiding a missing child.
      return new ShangpopupwindowBinding((RelativeLayout) rootView, changetheavataratyLl, gvGift,
          tvBalance, tvEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
