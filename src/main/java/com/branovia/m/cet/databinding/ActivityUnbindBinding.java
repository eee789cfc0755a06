/*
 * Binds the unbind layout, holding an ImageView and four TextViews under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind; bind finds each child by id
 * and either constructs the binding or throws naming the first missing id. Fields are public and
 * final, so callers read them but cannot replace them.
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

public final class ActivityUnbindBinding implements ViewBinding {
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
   * Private, leaving bind as the sole place that constructs a binding.
   */
  private ActivityUnbindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvCancel, @NonNull TextView tvShowIntro, @NonNull TextView tvShowTitle,
      @NonNull TextView tvSubmit) {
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
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a supplied parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_unbind, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // The lookups run in this order: iv_top, tv_cancel, tv_show_intro, tv_show_title, tv_submit;
    // the first null one is the one reported.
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

      // bind checks the child ids but not the layout they came from; any ConstraintLayout root
      // whose children carry these five ids with matching types passes.
      return new ActivityUnbindBinding((ConstraintLayout) rootView, ivTop, tvCancel, tvShowIntro,
          tvShowTitle, tvSubmit);
    }
    // getResourceName needs id to be a resource present in the root's Resources to produce a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
