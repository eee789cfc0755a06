/*
 * Binds the livedetail_coursecatalog_item_h layout, a LinearLayout root with two TextViews and a
 * plain View with ID v_line_bottom. bind requires all three children and throws on the first
 * missing one; the inflate overloads are thin routes into bind.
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

public final class LivedetailCoursecatalogItemHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeginDesc;

  @NonNull
  public final TextView tvBeginTitle;

  /**
   * Typed only as View, so bind accepts any view class under v_line_bottom without a cast failure.
   */
  @NonNull
  public final View vLineBottom;

  private LivedetailCoursecatalogItemHBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBeginDesc, @NonNull TextView tvBeginTitle, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.tvBeginDesc = tvBeginDesc;
    this.tvBeginTitle = tvBeginTitle;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailCoursecatalogItemHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailCoursecatalogItemHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached so bind sees it directly; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.livedetail_coursecatalog_item_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailCoursecatalogItemHBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so the error below can name the one that failed.
    int id;
    missingId: {
      id = R.id.tv_begin_desc;
      TextView tvBeginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDesc == null) {
        break missingId;
      }

      id = R.id.tv_begin_title;
      TextView tvBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTitle == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      return new LivedetailCoursecatalogItemHBinding((LinearLayout) rootView, tvBeginDesc,
          tvBeginTitle, vLineBottom);
    }
    // Converts the numeric ID to its resource name, e.g. a missing tv_begin_title produces a name
    // ending in :id/tv_begin_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
