/*
 * Binds the ondemand_tutor_skills_griditem layout, a RelativeLayout holding an ImageView and a
 * TextView. Either inflate overload creates the tree and passes it to bind. bind looks up both
 * children by ID and builds the object only when both are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class OndemandTutorSkillsGriditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOndemandTutorSkillBg;

  @NonNull
  public final TextView tvOndemandTutorSkillTag;

  private OndemandTutorSkillsGriditemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOndemandTutorSkillBg, @NonNull TextView tvOndemandTutorSkillTag) {
    this.rootView = rootView;
    this.ivOndemandTutorSkillBg = ivOndemandTutorSkillBg;
    this.tvOndemandTutorSkillTag = tvOndemandTutorSkillTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandTutorSkillsGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandTutorSkillsGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.ondemand_tutor_skills_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandTutorSkillsGriditemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so when both views are absent the error names
    // iv_ondemand_tutor_skill_bg.
    missingId: {
      id = R.id.iv_ondemand_tutor_skill_bg;
      ImageView ivOndemandTutorSkillBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOndemandTutorSkillBg == null) {
        break missingId;
      }

      id = R.id.tv_ondemand_tutor_skill_tag;
      TextView tvOndemandTutorSkillTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOndemandTutorSkillTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new OndemandTutorSkillsGriditemBinding((RelativeLayout) rootView, ivOndemandTutorSkillBg,
          tvOndemandTutorSkillTag);
    }
    // Reached only after a failed lookup; the resource name in the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
