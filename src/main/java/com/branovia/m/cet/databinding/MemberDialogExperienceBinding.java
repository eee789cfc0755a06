/*
 * Binds the member_dialog_experience layout, whose ConstraintLayout root holds an inner
 * ConstraintLayout, a top image, a RecyclerView and a TextView button. Inflation goes through
 * bind, which looks up children in the order clRoot, imgTop, rvItem, tvBtn and stops at the first
 * one absent, throwing with that id's resource name. The root is exposed twice, through getRoot
 * and through the root field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MemberDialogExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgTop;

  /**
   * Holds the same object as rootView; bind fills it by casting the top view, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvBtn;

  private MemberDialogExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgTop, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvItem, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgTop = imgTop;
    this.root = root;
    this.rvItem = rvItem;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.member_dialog_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogExperienceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this first lookup returns null and the error names clRoot.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // There is no lookup or null check for root: findChildViewById searches only below the top
      // view, so the top view's own id would never be found, and the cast is used instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new MemberDialogExperienceBinding((ConstraintLayout) rootView, clRoot, imgTop, root,
          rvItem, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
