/*
 * Binds a list layout made of a GeneralBar, a RecyclerView and a text view inside a root
 * ConstraintLayout. inflate builds the tree and calls bind, which looks up the three children in
 * order and returns the holder, or throws with the resource name of the first one missing.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityTradeMineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * GeneralBar is a project view class, and the lookup result is cast to it on assignment, so a
   * view with ID general_bar of another type throws ClassCastException in bind.
   */
  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final RecyclerView rvTrade;

  @NonNull
  public final TextView tvEmpty;

  private ActivityTradeMineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBar generalBar, @NonNull RecyclerView rvTrade, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.rvTrade = rvTrade;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeMineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeMineListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID in "id".
    int id;
    missingId: {
      // There is no early root cast here; the lookups run general_bar, rv_trade, tv_empty, and a
      // missing child is reported before a wrong root type could fail the cast in the return.
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.rv_trade;
      RecyclerView rvTrade = ViewBindings.findChildViewById(rootView, id);
      if (rvTrade == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children were found.
      return new ActivityTradeMineListBinding((ConstraintLayout) rootView, generalBar, rvTrade,
          tvEmpty);
    }
    // The message holds the full resource name of the first ID that was not found, such as one
    // ending in id/rv_trade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
