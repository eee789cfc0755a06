/*
 * Binds the dialog_newcomer_guide layout: a LinearLayout root, also exposed as the llRoot field,
 * with two ImageViews and three TextViews found below it. inflate builds the tree, attaches it to
 * the parent only on request, and hands it to bind. bind performs the lookups in order and either
 * returns the binding or throws NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class DialogNewcomerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewcomerGuideClose;

  @NonNull
  public final ImageView ivNewcomerGuideGift;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvRegister;

  private DialogNewcomerGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewcomerGuideClose, @NonNull ImageView ivNewcomerGuideGift,
      @NonNull LinearLayout llRoot, @NonNull TextView tvOtherWay, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.ivNewcomerGuideClose = ivNewcomerGuideClose;
    this.ivNewcomerGuideGift = ivNewcomerGuideGift;
    this.llRoot = llRoot;
    this.tvOtherWay = tvOtherWay;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below; that call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_newcomer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerGuideBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Order is iv_newcomer_guide_close, iv_newcomer_guide_gift, then tv_other_way, tv_phone_login,
    // tv_register. When the layout lacks only tv_phone_login, id holds that value at the break and
    // tv_register is not searched.
    missingId: {
      id = R.id.iv_newcomer_guide_close;
      ImageView ivNewcomerGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_guide_gift;
      ImageView ivNewcomerGuideGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerGuideGift == null) {
        break missingId;
      }

      // No lookup, so id is unchanged. The cast comes before the TextView lookups, so a
      // non-LinearLayout root throws ClassCastException before any missing TextView can be
      // reported.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_other_way;
      TextView tvOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new DialogNewcomerGuideBinding((LinearLayout) rootView, ivNewcomerGuideClose,
          ivNewcomerGuideGift, llRoot, tvOtherWay, tvPhoneLogin, tvRegister);
    }
    // Reports the first missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
