/*
 * Binds the promote_course_info_container layout, whose views are inflated directly into a parent
 * supplied by the caller. The binding's root is therefore that parent, not a view the layout
 * creates. inflate adds the layout's views to the parent and then runs bind on the parent. bind
 * searches it for eight required views and throws on the first one missing. There is no overload
 * without a parent, because the content has no container of its own.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class PromoteCourseInfoContainerBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whichever container was handed to
   * inflate or bind. getRoot() returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout llCourseService;

  @NonNull
  public final LinearLayout llCourseStatus;

  @NonNull
  public final LinearLayout llCourseTitle;

  @NonNull
  public final TextView tvCourseInfoDesc;

  @NonNull
  public final TextView tvCourseInfoTitle;

  @NonNull
  public final TextView tvKeyword1;

  @NonNull
  public final TextView tvKeyword1More;

  private PromoteCourseInfoContainerBinding(@NonNull View rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout llCourseService,
      @NonNull LinearLayout llCourseStatus, @NonNull LinearLayout llCourseTitle,
      @NonNull TextView tvCourseInfoDesc, @NonNull TextView tvCourseInfoTitle,
      @NonNull TextView tvKeyword1, @NonNull TextView tvKeyword1More) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.llCourseService = llCourseService;
    this.llCourseStatus = llCourseStatus;
    this.llCourseTitle = llCourseTitle;
    this.tvCourseInfoDesc = tvCourseInfoDesc;
    this.tvCourseInfoTitle = tvCourseInfoTitle;
    this.tvKeyword1 = tvKeyword1;
    this.tvKeyword1More = tvKeyword1More;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteCourseInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", before any
    // inflation work starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent. The lookups that follow search all
    // of parent, not only the views just added, so parent should hold no other views with these
    // ids.
    inflater.inflate(R.layout.promote_course_info_container, parent);
    // bind receives the parent, which becomes the binding's root. Calling getRoot() on the result
    // therefore gives back the same container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static PromoteCourseInfoContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order. For example, if tv_keyword1 is absent, the first six
    // succeed, id is left as R.id.tv_keyword1, and the exception names it.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ll_course_service;
      LinearLayout llCourseService = ViewBindings.findChildViewById(rootView, id);
      if (llCourseService == null) {
        break missingId;
      }

      id = R.id.ll_course_status;
      LinearLayout llCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCourseStatus == null) {
        break missingId;
      }

      id = R.id.ll_course_title;
      LinearLayout llCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_info_desc;
      TextView tvCourseInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_info_title;
      TextView tvCourseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_keyword1;
      TextView tvKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword1 == null) {
        break missingId;
      }

      id = R.id.tv_keyword1_more;
      TextView tvKeyword1More = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword1More == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View. This includes a container
      // that received these views some other way, such as through an include.
      return new PromoteCourseInfoContainerBinding(rootView, bottomDivider, llCourseService,
          llCourseStatus, llCourseTitle, tvCourseInfoDesc, tvCourseInfoTitle, tvKeyword1,
          tvKeyword1More);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
