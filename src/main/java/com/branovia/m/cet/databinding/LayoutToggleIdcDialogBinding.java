/*
 * Gives typed access to the views of the layout_toggle_idc_dialog layout: a ConstraintLayout root
 * holding an inner ConstraintLayout, a plain View, a RecyclerView and a TextView. Both inflate
 * methods pass the inflated root to bind, which checks the four children in field order. It
 * returns a binding only when all four are found; otherwise a NullPointerException names the first
 * absent id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class LayoutToggleIdcDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed as plain View, so any view class carrying the id line matches.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerIdc;

  @NonNull
  public final TextView tvCancel;

  private LayoutToggleIdcDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull View line,
      @NonNull RecyclerView recyclerIdc, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.line = line;
    this.recyclerIdc = recyclerIdc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleIdcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToggleIdcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, so bind receives the
    // ConstraintLayout it casts; attaching to parent is done afterwards if requested.
    View root = inflater.inflate(R.layout.layout_toggle_idc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleIdcDialogBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required child view that is absent.
    int id;
    missingId: {
      // If content_container and recycler_idc are both absent, the exception names
      // content_container, since it is the first of the four lookups.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_idc;
      RecyclerView recyclerIdc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIdc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only the root is cast here, since each child already has its declared type from its
      // lookup; a root that is not a ConstraintLayout throws ClassCastException.
      return new LayoutToggleIdcDialogBinding((ConstraintLayout) rootView, contentContainer, line,
          recyclerIdc, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
