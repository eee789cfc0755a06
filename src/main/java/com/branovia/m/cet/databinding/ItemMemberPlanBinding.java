/*
 * Binds the member plan item, a LinearLayout root wrapping one image view that bind finds by id
 * and exposes as ivMemberPlan.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemMemberPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberPlan;

  private ItemMemberPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberPlan) {
    this.rootView = rootView;
    this.ivMemberPlan = ivMemberPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPlanBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break always means iv_member_plan is absent and id names it.
    missingId: {
      id = R.id.iv_member_plan;
      ImageView ivMemberPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPlan == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException.
      return new ItemMemberPlanBinding((LinearLayout) rootView, ivMemberPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so it identifies the view rather than showing a
    // raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
