/*
 * Binds the livedetail_coursecatalog_item_o layout: a RelativeLayout root holding four TextViews,
 * an ImageView and a CircleTextView from the LiveDetailPage widget package. The inflate overloads
 * inflate the layout detached and hand its root to bind, which resolves six IDs in order and
 * builds the binding only when all are present; otherwise it throws naming the first absent ID.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.CircleTextView;

public final class LivedetailCoursecatalogItemOBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.bindCourse; the field takes that ID name unchanged.
   */
  @NonNull
  public final TextView bindCourse;

  @NonNull
  public final ImageView ivTry;

  @NonNull
  public final TextView txtInfo;

  /**
   * Declared as CircleTextView, so the view under txt_num must be of that class or a subclass, or
   * the lookup's cast fails.
   */
  @NonNull
  public final CircleTextView txtNum;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private LivedetailCoursecatalogItemOBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindCourse, @NonNull ImageView ivTry, @NonNull TextView txtInfo,
      @NonNull CircleTextView txtNum, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bindCourse = bindCourse;
    this.ivTry = ivTry;
    this.txtInfo = txtInfo;
    this.txtNum = txtNum;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailCoursecatalogItemOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailCoursecatalogItemOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used only for layout params; attaching happens below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.livedetail_coursecatalog_item_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailCoursecatalogItemOBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the six lookups breaks to the throw; e.g. if only txt_time is missing,
    // bindCourse through txt_num succeed, id becomes R.id.txt_time, and the message names
    // txt_time.
    missingId: {
      id = R.id.bindCourse;
      TextView bindCourse = ViewBindings.findChildViewById(rootView, id);
      if (bindCourse == null) {
        break missingId;
      }

      id = R.id.iv_try;
      ImageView ivTry = ViewBindings.findChildViewById(rootView, id);
      if (ivTry == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_num;
      CircleTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups; the root must be a RelativeLayout for this cast.
      return new LivedetailCoursecatalogItemOBinding((RelativeLayout) rootView, bindCourse, ivTry,
          txtInfo, txtNum, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
