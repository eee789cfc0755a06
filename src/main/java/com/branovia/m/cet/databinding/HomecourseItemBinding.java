/*
 * Gives typed access to the views of the homecourse_item layout, whose root is a LinearLayout,
 * through view binding. Inflate builds the tree without attaching it and hands it to bind. Bind
 * resolves each required child by id in declaration order and returns a binding only if every
 * lookup succeeds. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class HomecourseItemBinding implements ViewBinding {
  /**
   * The top LinearLayout returned by getRoot; llRoot points to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbBottom;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewLeft;

  private HomecourseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGo,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llRoot, @NonNull ProgressBar pbBottom,
      @NonNull TextView tvLive, @NonNull TextView tvName, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.clRoot = clRoot;
    this.llRoot = llRoot;
    this.pbBottom = pbBottom;
    this.tvLive = tvLive;
    this.tvName = tvName;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomecourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomecourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; the view is
    // attached by hand below, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.homecourse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomecourseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // missing; for example, a missing tvLive leaves id equal to R.id.tvLive.
    missingId: {
      id = R.id.btnGo;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // llRoot is the root itself rather than a child, so it needs no lookup or null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pbBottom;
      ProgressBar pbBottom = ViewBindings.findChildViewById(rootView, id);
      if (pbBottom == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      return new HomecourseItemBinding((LinearLayout) rootView, btnGo, clRoot, llRoot, pbBottom,
          tvLive, tvName, viewLeft);
    }
    // Reached only when a lookup breaks out of the block; the resource name makes the message
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
