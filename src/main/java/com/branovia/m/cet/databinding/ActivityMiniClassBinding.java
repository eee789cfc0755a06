/*
 * Binds the eight views of the activity_mini_class layout, which has a LinearLayout root. Each
 * inflate overload inflates the layout and passes the root to bind. bind looks the ids up in
 * declaration order: divider, the two icon TextViews, the two LinearLayouts, the ScrollView and
 * the two label TextViews. It calls the private constructor only when all eight exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityMiniClassBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under the divider id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView iconClass;

  @NonNull
  public final TextView iconCourse;

  @NonNull
  public final LinearLayout llclass;

  @NonNull
  public final LinearLayout llcourse;

  /**
   * The ScrollView under the scroll id; like the other fields, it is final and never null in a
   * constructed binding.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCourse;

  /**
   * Private, so instances only come from bind, after every argument has been checked for null.
   */
  private ActivityMiniClassBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView iconClass, @NonNull TextView iconCourse, @NonNull LinearLayout llclass,
      @NonNull LinearLayout llcourse, @NonNull ScrollView scroll, @NonNull TextView tvClass,
      @NonNull TextView tvCourse) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconClass = iconClass;
    this.iconCourse = iconCourse;
    this.llclass = llclass;
    this.llcourse = llcourse;
    this.scroll = scroll;
    this.tvClass = tvClass;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is what bind receives; attaching
    // afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mini_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, as long as its root is a LinearLayout that
   * contains all eight ids.
   */
  @NonNull
  public static ActivityMiniClassBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Each check ends the block at the first null. For example, if divider, iconClass and
      // iconCourse are found but llclass is not, id stays at R.id.llclass, and only that name is
      // reported even if later views are also absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconClass;
      TextView iconClass = ViewBindings.findChildViewById(rootView, id);
      if (iconClass == null) {
        break missingId;
      }

      id = R.id.iconCourse;
      TextView iconCourse = ViewBindings.findChildViewById(rootView, id);
      if (iconCourse == null) {
        break missingId;
      }

      id = R.id.llclass;
      LinearLayout llclass = ViewBindings.findChildViewById(rootView, id);
      if (llclass == null) {
        break missingId;
      }

      id = R.id.llcourse;
      LinearLayout llcourse = ViewBindings.findChildViewById(rootView, id);
      if (llcourse == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ActivityMiniClassBinding((LinearLayout) rootView, divider, iconClass, iconCourse,
          llclass, llcourse, scroll, tvClass, tvCourse);
    }
    // getResourceName turns the saved id into its full name for the message, and throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
