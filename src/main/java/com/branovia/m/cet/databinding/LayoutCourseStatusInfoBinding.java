/*
 * Binds the layout_course_status_info layout, rooted at a LinearLayout, to three text views.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds each text view by ID and returns a binding only when all three exist; otherwise it throws,
 * naming the first absent ID.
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

public final class LayoutCourseStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyword1;

  @NonNull
  public final TextView tvKeyword1More;

  @NonNull
  public final TextView tvKeyword2;

  private LayoutCourseStatusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKeyword1, @NonNull TextView tvKeyword1More,
      @NonNull TextView tvKeyword2) {
    this.rootView = rootView;
    this.tvKeyword1 = tvKeyword1;
    this.tvKeyword1More = tvKeyword1More;
    this.tvKeyword2 = tvKeyword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately so the
    // inflated root stays the value handed to bind.
    View root = inflater.inflate(R.layout.layout_course_status_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStatusInfoBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order: if only tv_keyword2 is absent, the first two succeed and the
      // error names tv_keyword2.
      TextView tvKeyword1 = ViewBindings.findChildViewById(rootView, R.id.tv_keyword1);
      if (tvKeyword1 == null) {
        id = R.id.tv_keyword1;
        break missingId;
      }

      TextView tvKeyword1More = ViewBindings.findChildViewById(rootView, R.id.tv_keyword1_more);
      if (tvKeyword1More == null) {
        id = R.id.tv_keyword1_more;
        break missingId;
      }

      TextView tvKeyword2 = ViewBindings.findChildViewById(rootView, R.id.tv_keyword2);
      if (tvKeyword2 == null) {
        id = R.id.tv_keyword2;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new LayoutCourseStatusInfoBinding((LinearLayout) rootView, tvKeyword1, tvKeyword1More,
          tvKeyword2);
    }
    // The exception carries the full resource name of the first ID that failed, for example one
    // ending in id/tv_keyword1_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
