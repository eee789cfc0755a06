/*
 * Binds the three TextViews of the activity_member_notification layout, which has a LinearLayout
 * root. The inflate overloads inflate the layout and pass the result to bind. bind looks up
 * tvCancel, tvConfirm and tvNotify in that order and only then calls the private constructor. If
 * any of the three is absent, bind throws a NullPointerException carrying the resource name of the
 * first missing one.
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

public final class ActivityMemberNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the root to LinearLayout, a layout with another root
   * type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is assigned once from bind and is never null in a constructed binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotify;

  private ActivityMemberNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // If tvCancel is found but tvConfirm is missing, id is left at R.id.tvConfirm, and that name
      // is the one reported.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // Casting the root happens only after all three lookups succeed.
      return new ActivityMemberNotificationBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
