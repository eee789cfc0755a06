/*
 * Binds the ondemandcourse_category layout, whose root is itself a single TextView, so bind
 * performs no child lookups. It casts the root and stores it twice, as rootView and as
 * tvCourseCategory, and both fields refer to the same object. Text set through tvCourseCategory
 * therefore shows on the view that getRoot returns.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class OndemandcourseCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCourseCategory;

  private OndemandcourseCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvCourseCategory) {
    this.rootView = rootView;
    this.tvCourseCategory = tvCourseCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandcourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandcourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is the TextView itself, so attaching it places the text view directly in parent; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.ondemandcourse_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandcourseCategoryBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, this check is the only guard against a null root, and its
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException rather than a missing-view
    // error.
    TextView tvCourseCategory = (TextView) rootView;

    // Passes the same object for both parameters, so changing either field's view changes the
    // other.
    return new OndemandcourseCategoryBinding((TextView) rootView, tvCourseCategory);
  }
}
