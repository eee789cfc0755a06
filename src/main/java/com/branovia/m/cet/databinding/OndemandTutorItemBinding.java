/*
 * Binds the ondemand_tutor_item layout, a LinearLayout holding one ImageView and three TextViews.
 * inflate builds the tree and hands the root to bind. bind checks the four IDs in a fixed order:
 * iv_ondemand_tutor, then tv_ondemand_tutor_detail, tv_ondemand_tutor_tag and
 * tv_ondemand_tutor_title. It throws on the first one that is missing, so a returned object always
 * has all four views.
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

public final class OndemandTutorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOndemandTutor;

  @NonNull
  public final TextView tvOndemandTutorDetail;

  @NonNull
  public final TextView tvOndemandTutorTag;

  @NonNull
  public final TextView tvOndemandTutorTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private OndemandTutorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOndemandTutor, @NonNull TextView tvOndemandTutorDetail,
      @NonNull TextView tvOndemandTutorTag, @NonNull TextView tvOndemandTutorTitle) {
    this.rootView = rootView;
    this.ivOndemandTutor = ivOndemandTutor;
    this.tvOndemandTutorDetail = tvOndemandTutorDetail;
    this.tvOndemandTutorTag = tvOndemandTutorTag;
    this.tvOndemandTutorTitle = tvOndemandTutorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandTutorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root whose layout attributes have no
    // parent from which to create LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandTutorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the addView below attaches it, and with a
    // null parent that call throws.
    View root = inflater.inflate(R.layout.ondemand_tutor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandTutorItemBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for all four lookups. For example, if only tv_ondemand_tutor_tag is absent, the
    // first two lookups succeed, the third breaks out, and the message names
    // tv_ondemand_tutor_tag.
    missingId: {
      id = R.id.iv_ondemand_tutor;
      ImageView ivOndemandTutor = ViewBindings.findChildViewById(rootView, id);
      if (ivOndemandTutor == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_tutor_detail;
      TextView tvOndemandTutorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandTutorDetail == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_tutor_tag;
      TextView tvOndemandTutorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandTutorTag == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_tutor_title;
      TextView tvOndemandTutorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandTutorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; all four views have already been found when this line
      // runs.
      return new OndemandTutorItemBinding((LinearLayout) rootView, ivOndemandTutor,
          tvOndemandTutorDetail, tvOndemandTutorTag, tvOndemandTutorTitle);
    }
    // Reached only by a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
