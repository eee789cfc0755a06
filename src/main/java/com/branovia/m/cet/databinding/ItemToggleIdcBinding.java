/*
 * Binds the item_toggle_idc row, rooted at a ConstraintLayout, to typed references for its line
 * view and tvIdcName label. Both inflate overloads build the views and pass the root to bind. bind
 * looks up the two children by ID in that order and returns a binding only if both exist;
 * otherwise it throws, naming the first ID it did not find.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * 切换IDC线路列表item
 */
public final class ItemToggleIdcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIdcName;

  private ItemToggleIdcBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvIdcName) {
    this.rootView = rootView;
    this.line = line;
    this.tvIdcName = tvIdcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToggleIdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, the parent only supplies layout parameters to the inflated
   * root, and the root is added by hand afterwards. Passing attachToParent true with a null parent
   * therefore fails at addView.
   */
  @NonNull
  public static ItemToggleIdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toggle_idc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToggleIdcBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    // Each break leaves this block with id already set, skips the return and reaches the exception
    // below.
    missingId: {
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView tvIdcName = ViewBindings.findChildViewById(rootView, R.id.tv_idc_name);
      if (tvIdcName == null) {
        id = R.id.tv_idc_name;
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type.
      return new ItemToggleIdcBinding((ConstraintLayout) rootView, line, tvIdcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
