/*
 * Gives typed access to the views of the layout_notice layout: a ConstraintLayout root with two
 * ImageViews and one TextView. Both inflate methods create the hierarchy and then pass its root to
 * bind, which callers can also use directly on a view they inflated themselves. bind checks the
 * three children in field order and only builds a binding when all of them are found.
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

public final class LayoutNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBroadcastArrow;

  @NonNull
  public final ImageView ivBroadcastNotice;

  @NonNull
  public final TextView tvBroadcastContent;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private LayoutNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBroadcastArrow, @NonNull ImageView ivBroadcastNotice,
      @NonNull TextView tvBroadcastContent) {
    this.rootView = rootView;
    this.ivBroadcastArrow = ivBroadcastArrow;
    this.ivBroadcastNotice = ivBroadcastNotice;
    this.tvBroadcastContent = tvBroadcastContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the inflated ConstraintLayout rather than parent, so
    // bind sees the right root, and parent is only used here for layout params.
    View root = inflater.inflate(R.layout.layout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required child view that is absent.
    int id;
    missingId: {
      // Lookups run in field order. If both iv_broadcast_notice and tv_broadcast_content are
      // absent, id still holds iv_broadcast_notice when the block is left, so that is the id
      // reported.
      id = R.id.iv_broadcast_arrow;
      ImageView ivBroadcastArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastArrow == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_notice;
      ImageView ivBroadcastNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastNotice == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_content;
      TextView tvBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastContent == null) {
        break missingId;
      }

      return new LayoutNoticeBinding((ConstraintLayout) rootView, ivBroadcastArrow,
          ivBroadcastNotice, tvBroadcastContent);
    }
    // id is declared outside the labeled block so it still holds the id of the failed lookup at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
