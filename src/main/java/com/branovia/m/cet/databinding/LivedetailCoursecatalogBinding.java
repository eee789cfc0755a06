/*
 * Binds the livedetail_coursecatalog layout, whose root is a ReboundScrollView holding a
 * CustomListView with ID course_listview. Inflation goes through inflate into bind, which checks
 * that single child ID and then builds the instance.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView;

public final class LivedetailCoursecatalogBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final CustomListView courseListview;

  /**
   * Same object as rootView; bind fills both from the one root, so it is reachable here as well as
   * through getRoot.
   */
  @NonNull
  public final ReboundScrollView reboundScrollView;

  private LivedetailCoursecatalogBinding(@NonNull ReboundScrollView rootView,
      @NonNull CustomListView courseListview,
      @NonNull ReboundScrollView reboundScrollView) {
    this.rootView = rootView;
    this.courseListview = courseListview;
    this.reboundScrollView = reboundScrollView;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailCoursecatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailCoursecatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.livedetail_coursecatalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailCoursecatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_listview;
      CustomListView courseListview = ViewBindings.findChildViewById(rootView, id);
      if (courseListview == null) {
        break missingId;
      }

      // The scroll view needs no lookup because it is the root itself; the cast throws
      // ClassCastException for a root of another type, and here it runs only after the list view
      // was found.
      ReboundScrollView reboundScrollView = (ReboundScrollView) rootView;

      return new LivedetailCoursecatalogBinding((ReboundScrollView) rootView, courseListview,
          reboundScrollView);
    }
    // Only course_listview can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
