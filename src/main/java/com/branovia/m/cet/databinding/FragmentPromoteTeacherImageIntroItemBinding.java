/*
 * Binds the fragment_promote_teacher_image_intro_item layout, whose root is a LinearLayout, and
 * exposes its single teacher image. inflate builds the view tree and forwards it to bind. bind
 * fails with a NullPointerException naming iv_teacher if that image is absent.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentPromoteTeacherImageIntroItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacher;

  private FragmentPromoteTeacherImageIntroItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeacher) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteTeacherImageIntroItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteTeacherImageIntroItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens through addView only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promote_teacher_image_intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteTeacherImageIntroItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_teacher;
      // The search covers the root's descendants. A null result means the layout lacks iv_teacher,
      // which leads to the exception after the block.
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentPromoteTeacherImageIntroItemBinding((LinearLayout) rootView, ivTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
