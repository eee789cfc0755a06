/*
 * Holds the item_my_credit_help layout's views: a LinearLayout root with two TextViews whose ids
 * are tvRule and tvTask. Callers obtain an instance from inflate or bind, then reach both text
 * views through final fields for as long as they keep the object.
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

public final class ItemMyCreditHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTask;

  /**
   * Stores the references as given and does no lookup, so it is reached only from bind after both
   * views are found.
   */
  private ItemMyCreditHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRule,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCreditHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCreditHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_credit_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCreditHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids are camelCase in the layout, unlike the snake_case ids in the other bindings
      // here, so the R.id names match the field names exactly.
      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      return new ItemMyCreditHelpBinding((LinearLayout) rootView, tvRule, tvTask);
    }
    // getResourceName on the root's resources yields text like package:id/tvTask when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
