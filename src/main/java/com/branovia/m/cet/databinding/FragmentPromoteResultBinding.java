/*
 * Binds fragment_promote_result, whose ConstraintLayout root holds an image, a LinearLayout, a
 * RecyclerView, two TextViews and an included block bound as ModulePromoteTimerBinding. bind looks
 * up each id beneath the root in turn. For the included block it first finds the view, then calls
 * ModulePromoteTimerBinding.bind on it and nests that binding in this one. Any id not found is
 * reported through a NullPointerException with its resource name, and the constructor runs only
 * when every lookup has passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentPromoteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubmit;

  /**
   * Holds a nested binding rather than a view; the included block's views are reached through this
   * object.
   */
  @NonNull
  public final ModulePromoteTimerBinding llPromoteTimer;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView rvPromoteUser;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSubmit;

  private FragmentPromoteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubmit, @NonNull ModulePromoteTimerBinding llPromoteTimer,
      @NonNull LinearLayout llSubmit, @NonNull RecyclerView rvPromoteUser,
      @NonNull TextView tvIntro, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivSubmit = ivSubmit;
    this.llPromoteTimer = llPromoteTimer;
    this.llSubmit = llSubmit;
    this.rvPromoteUser = rvPromoteUser;
    this.tvIntro = tvIntro;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_promote_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attach is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteResultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // For example, if ll_submit is missing, ModulePromoteTimerBinding.bind has already run and id
    // is R.id.ll_submit at the throw.
    missingId: {
      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_promote_timer;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by the next call.
      View llPromoteTimer = ViewBindings.findChildViewById(rootView, id);
      if (llPromoteTimer == null) {
        break missingId;
      }
      // Runs after the null check, so it never receives null; anything that bind throws for the
      // included layout propagates out of this method.
      ModulePromoteTimerBinding binding_llPromoteTimer = ModulePromoteTimerBinding.bind(llPromoteTimer);

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rv_promote_user;
      RecyclerView rvPromoteUser = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoteUser == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentPromoteResultBinding((ConstraintLayout) rootView, ivSubmit,
          binding_llPromoteTimer, llSubmit, rvPromoteUser, tvIntro, tvSubmit);
    }
    // The name is in package:type/entry form, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
