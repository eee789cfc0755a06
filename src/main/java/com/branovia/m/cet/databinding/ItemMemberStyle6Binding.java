/*
 * Gives typed access to the item_member_style6 layout: its LinearLayout root, a RecyclerView and a
 * TextView. A caller inflates through either inflate overload, or binds an already inflated view,
 * and then reads the final fields. bind checks recycler_plan first and tv_member_plan second, and
 * stops at the first one missing.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemMemberStyle6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPlan;

  @NonNull
  public final TextView tvMemberPlan;

  private ItemMemberStyle6Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPlan, @NonNull TextView tvMemberPlan) {
    this.rootView = rootView;
    this.recyclerPlan = recyclerPlan;
    this.tvMemberPlan = tvMemberPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. This keeps the returned
    // view the item itself, which is the view bind must search for its children.
    View root = inflater.inflate(R.layout.item_member_style6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberStyle6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_plan;
      RecyclerView recyclerPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlan == null) {
        break missingId;
      }

      id = R.id.tv_member_plan;
      TextView tvMemberPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPlan == null) {
        break missingId;
      }

      // Both children are known non-null here, matching the @NonNull fields the constructor sets.
      return new ItemMemberStyle6Binding((LinearLayout) rootView, recyclerPlan, tvMemberPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
