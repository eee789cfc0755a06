/*
 * Wraps an inflated branovia_title layout, whose root must be a RelativeLayout, and exposes its
 * title view. Both inflate overloads end in bind, which does the lookup and the checks.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * Holds the title text view of branovia_title. bind() throws when it is absent, so tvShowTitle is
 * never null.
 */
public final class BranoviaTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvShowTitle;

  private BranoviaTitleBinding(RelativeLayout rootView, TextView tvShowTitle) {
    this.rootView = rootView;
    this.tvShowTitle = tvShowTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BranoviaTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout parameters, then
   * adds the view by hand. Passing attachToParent true with a null parent fails at addView.
   */
  public static BranoviaTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.branovia_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BranoviaTitleBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the throw below while id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a RelativeLayout.
      return new BranoviaTitleBinding((RelativeLayout) rootView, tvShowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
