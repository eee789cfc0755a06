/*
 * Binds the unbind confirmation layout, which exposes the same five child ids and types as the
 * unbind layout under a ConstraintLayout root. inflate inflates the layout and hands its root to
 * bind; bind resolves each child and constructs the binding only when every lookup succeeds.
 * Callers then use the public final fields in place of repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityUnbindConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShowIntro;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives views bind has already resolved, so none is null.
   */
  private ActivityUnbindConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tvCancel, @NonNull TextView tvShowIntro,
      @NonNull TextView tvShowTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvShowIntro = tvShowIntro;
    this.tvShowTitle = tvShowTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, attachToRoot stays false so that the returned View is this layout's
    // root; adding it to parent is handled by the next step.
    View root = inflater.inflate(R.layout.activity_unbind_confirm, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // With several children missing, the first in this order wins; for example, if tv_cancel and
    // tv_submit are both absent, the message names tv_cancel.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_show_intro;
      TextView tvShowIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIntro == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ActivityUnbindConfirmBinding((ConstraintLayout) rootView, ivTop, tvCancel,
          tvShowIntro, tvShowTitle, tvSubmit);
    }
    // Converts the failed int id into its resource entry name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
