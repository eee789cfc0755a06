/*
 * Binds the ondemand_tutor_skills layout, a RelativeLayout with a GridView, an ImageView and a
 * view whose ID is ondemand_tutor_skill_title. Instead of keeping that view, bind wraps it in a
 * GeneralatyHeadBinding, so callers reach its contents through a nested binding. As in the other
 * lookups, the first missing ID stops bind with a NullPointerException. inflate creates the tree
 * and always ends in the same bind call.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class OndemandTutorSkillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvOndemandTutorSkills;

  @NonNull
  public final ImageView ivOndemandTutorSkills;

  /**
   * Holds a binding rather than a View; callers reach the title area's views through it, and its
   * root is the view found under ondemand_tutor_skill_title.
   */
  @NonNull
  public final GeneralatyHeadBinding ondemandTutorSkillTitle;

  private OndemandTutorSkillsBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvOndemandTutorSkills, @NonNull ImageView ivOndemandTutorSkills,
      @NonNull GeneralatyHeadBinding ondemandTutorSkillTitle) {
    this.rootView = rootView;
    this.gvOndemandTutorSkills = gvOndemandTutorSkills;
    this.ivOndemandTutorSkills = ivOndemandTutorSkills;
    this.ondemandTutorSkillTitle = ondemandTutorSkillTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OndemandTutorSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OndemandTutorSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent is applied afterward, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.ondemand_tutor_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OndemandTutorSkillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_ondemand_tutor_skills;
      GridView gvOndemandTutorSkills = ViewBindings.findChildViewById(rootView, id);
      if (gvOndemandTutorSkills == null) {
        break missingId;
      }

      id = R.id.iv_ondemand_tutor_skills;
      ImageView ivOndemandTutorSkills = ViewBindings.findChildViewById(rootView, id);
      if (ivOndemandTutorSkills == null) {
        break missingId;
      }

      id = R.id.ondemand_tutor_skill_title;
      // Looked up as a plain View because only its ID is checked here; its inner structure is left
      // to GeneralatyHeadBinding.bind on the next step.
      View ondemandTutorSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (ondemandTutorSkillTitle == null) {
        break missingId;
      }
      // Runs after the null check, so bind on the nested binding always receives a found view, and
      // any failure it raises comes out of this method.
      GeneralatyHeadBinding binding_ondemandTutorSkillTitle = GeneralatyHeadBinding.bind(ondemandTutorSkillTitle);

      // Stores the nested binding, not the raw title view; the root must be a RelativeLayout or
      // this cast throws.
      return new OndemandTutorSkillsBinding((RelativeLayout) rootView, gvOndemandTutorSkills,
          ivOndemandTutorSkills, binding_ondemandTutorSkillTitle);
    }
    // Names only IDs checked directly in this method, from the three lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
