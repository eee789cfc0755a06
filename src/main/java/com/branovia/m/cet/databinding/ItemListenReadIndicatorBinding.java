/*
 * Binds the listen-and-read indicator item, a ConstraintLayout root holding a title text view and
 * a bottom indicator view. bind finds both by id and only then builds the binding; if either is
 * absent it throws with that view's resource name.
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

public final class ItemListenReadIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, so it has no type-specific methods without a cast.
   */
  @NonNull
  public final View bottomSelectIndicator;

  @NonNull
  public final TextView tvTitleIndicator;

  private ItemListenReadIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSelectIndicator, @NonNull TextView tvTitleIndicator) {
    this.rootView = rootView;
    this.bottomSelectIndicator = bottomSelectIndicator;
    this.tvTitleIndicator = tvTitleIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenReadIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenReadIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_listen_read_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenReadIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bottom_select_indicator is found but tv_title_indicator is not, id holds
    // R.id.tv_title_indicator at the break and that name ends up in the message.
    missingId: {
      id = R.id.bottom_select_indicator;
      View bottomSelectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title_indicator;
      TextView tvTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndicator == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemListenReadIndicatorBinding((ConstraintLayout) rootView, bottomSelectIndicator,
          tvTitleIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
