/*
 * Binds the livedetail_coursecatalog_item layout: a LinearLayout root holding a nested
 * CustomListView, an ImageView and a TextView. Either inflate overload inflates the layout
 * detached and passes it to bind, which finds the three children by ID and only then constructs
 * the binding.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;

public final class LivedetailCoursecatalogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView clvCoursePoint;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvPoint;

  private LivedetailCoursecatalogItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView clvCoursePoint, @NonNull ImageView ivPoint,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.clvCoursePoint = clvCoursePoint;
    this.ivPoint = ivPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailCoursecatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailCoursecatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params here,
    // and the explicit addView below does the attaching, needing a non-null parent.
    View root = inflater.inflate(R.layout.livedetail_coursecatalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailCoursecatalogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clv_course_point, iv_point, tv_point; the first null breaks out with id still
    // set to that ID, e.g. a layout lacking iv_point yields a message naming iv_point even if
    // tv_point is absent too.
    missingId: {
      id = R.id.clv_course_point;
      CustomListView clvCoursePoint = ViewBindings.findChildViewById(rootView, id);
      if (clvCoursePoint == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reached only after all three lookups; the cast requires the root to be a LinearLayout.
      return new LivedetailCoursecatalogItemBinding((LinearLayout) rootView, clvCoursePoint, ivPoint,
          tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
