/*
 * Binds the ondemand_tutor_detail_griditem layout, a RelativeLayout holding an ImageView and a
 * TextView. inflate creates the tree and passes it to bind. bind looks up both views by ID, builds
 * the object only when both are present, and otherwise throws a NullPointerException naming the
 * first missing ID.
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

public final class OndemandTutorDetailGriditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOndemandTutorDetailBg;

  @NonNull
  public final TextView tvOndemandTutorDetailTag;

  private OndemandTutorDetailGriditemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOndemandTutorDetailBg, @NonNull TextView tvOndemandTutorDetailTag) {
    this.rootView = rootView;
    this.ivOndemandTutorDetailBg = ivOndemandTutorDetailBg;
    this.tvOndemandTutorDetailTag = tvOndemandTutorDetailTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandTutorDetailGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither supplies a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandTutorDetailGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching to it waits for the attachToParent
    // check.
    View root = inflater.inflate(R.layout.ondemand_tutor_detail_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandTutorDetailGriditemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block reports
    // that ID.
    missingId: {
      id = R.id.iv_ondemand_tutor_detail_bg;
      ImageView ivOndemandTutorDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOndemandTutorDetailBg == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_tutor_detail_tag;
      TextView tvOndemandTutorDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandTutorDetailTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new OndemandTutorDetailGriditemBinding((RelativeLayout) rootView,
          ivOndemandTutorDetailBg, tvOndemandTutorDetailTag);
    }
    // getResourceName resolves the int ID through the root's Resources to its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
