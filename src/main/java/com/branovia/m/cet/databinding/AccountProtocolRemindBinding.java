/*
 * Binds the account_protocol_remind layout: a ConstraintLayout root with an ImageView and a
 * TextView, held as final fields once bind has found both. inflate creates the view hierarchy and
 * hands it to bind. bind checks the ImageView first and the TextView second, so a layout lacking
 * both reports iv_triangle.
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

public final class AccountProtocolRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvProtocolRemind;

  private AccountProtocolRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull TextView tvProtocolRemind) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvProtocolRemind = tvProtocolRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountProtocolRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountProtocolRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_protocol_remind, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the value inflate returns as the
      // layout's own root, which bind needs to cast to ConstraintLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountProtocolRemindBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message in step with the view that
      // actually failed.
      id = R.id.tv_protocol_remind;
      TextView tvProtocolRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolRemind == null) {
        break missingId;
      }

      // Reaching this line means both views exist; the cast additionally requires a
      // ConstraintLayout root.
      return new AccountProtocolRemindBinding((ConstraintLayout) rootView, ivTriangle,
          tvProtocolRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
