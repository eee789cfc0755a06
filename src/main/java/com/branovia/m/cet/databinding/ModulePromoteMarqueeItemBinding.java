/*
 * Binds the module_promote_marquee_item layout, a ConstraintLayout with avatar, name, number and
 * confirm views plus an embedded timer section. The timer is not stored as a raw view. Bind finds
 * its root by ll_promote_timer and hands it to ModulePromoteTimerBinding.bind, so this binding
 * holds a nested binding whose fields reach the countdown and time views. Construction succeeds
 * only when this layout's children and the nested ones are all present.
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

public final class ModulePromoteMarqueeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ModulePromoteTimerBinding llPromoteTimer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ModulePromoteMarqueeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull ImageView ivAvatar,
      @NonNull ModulePromoteTimerBinding llPromoteTimer, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.ivAvatar = ivAvatar;
    this.llPromoteTimer = llPromoteTimer;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePromoteMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePromoteMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_promote_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePromoteMarqueeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    ConstraintLayout clRootItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_promote_timer;
      View llPromoteTimer = ViewBindings.findChildViewById(rootView, id);
      if (llPromoteTimer == null) {
        break missingId;
      }
      // The nested bind throws if cv_promote or tv_time is missing, naming that ID, and tv_confirm
      // and later IDs are then never checked. The view found here must also be a LinearLayout.
      ModulePromoteTimerBinding binding_llPromoteTimer = ModulePromoteTimerBinding.bind(llPromoteTimer);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ModulePromoteMarqueeItemBinding((ConstraintLayout) rootView, clRootItem, ivAvatar,
          binding_llPromoteTimer, tvConfirm, tvName, tvNumber);
    }
    // An error from this method itself names one of iv_avatar, ll_promote_timer, tv_confirm,
    // tv_name or tv_number, in that order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
