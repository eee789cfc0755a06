/*
 * Binds the livedetail_detail layout: a ReboundScrollView root containing one CustomListView with
 * ID detail_listview. It has the same shape as the course catalog binding, with bind checking the
 * single child and reusing the root as the reboundScrollView field.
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

public final class LivedetailDetailBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final CustomListView detailListview;

  /**
   * Refers to the root view, not a separate child.
   */
  @NonNull
  public final ReboundScrollView reboundScrollView;

  private LivedetailDetailBinding(@NonNull ReboundScrollView rootView,
      @NonNull CustomListView detailListview,
      @NonNull ReboundScrollView reboundScrollView) {
    this.rootView = rootView;
    this.detailListview = detailListview;
    this.reboundScrollView = reboundScrollView;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it directly; parent only shapes its layout
    // params, and addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.livedetail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_listview;
      CustomListView detailListview = ViewBindings.findChildViewById(rootView, id);
      if (detailListview == null) {
        break missingId;
      }

      // Cast after the list view lookup, so a missing detail_listview is reported before a wrong
      // root type is.
      ReboundScrollView reboundScrollView = (ReboundScrollView) rootView;

      return new LivedetailDetailBinding((ReboundScrollView) rootView, detailListview,
          reboundScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
