/*
 * Wraps the reading_type_grid layout, whose only view is a GridView root with no child views
 * bound. inflate creates the grid, adds it to a parent only when asked, and hands it to bind,
 * which casts the root to GridView.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class ReadingTypeGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ReadingTypeGridBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reading_type_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingTypeGridBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. Without this check, a null rootView would cast
    // without error and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView throws ClassCastException, the only way binding fails besides
    // a null rootView.
    return new ReadingTypeGridBinding((GridView) rootView);
  }
}
