/*
 * Holds typed references to the views of the popupwindow_of_punch layout, whose root must be a
 * ConstraintLayout. inflate builds the tree detached, adds it to a parent afterwards if asked, and
 * passes it to bind. bind looks up five child views by id in a fixed order and builds the holder
 * only when all exist. The fields are final, so a binding always points at the tree it was created
 * from.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class PopupwindowOfPunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView punchCancel;

  @NonNull
  public final LinearLayout punchSinaWeibo;

  @NonNull
  public final TextView punchTvTitle;

  @NonNull
  public final LinearLayout punchWechatMoment;

  private PopupwindowOfPunchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView punchCancel, @NonNull LinearLayout punchSinaWeibo,
      @NonNull TextView punchTvTitle, @NonNull LinearLayout punchWechatMoment) {
    this.rootView = rootView;
    this.divider = divider;
    this.punchCancel = punchCancel;
    this.punchSinaWeibo = punchSinaWeibo;
    this.punchTvTitle = punchTvTitle;
    this.punchWechatMoment = punchWechatMoment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowOfPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowOfPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params on the
    // root. Attaching happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_of_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowOfPunchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps out of this block with id still set. For example, if divider is
    // found but punch_cancel is absent, id equals R.id.punch_cancel and the exception names that
    // resource.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns the generic type of the variable it is assigned to. A view that
      // has the right id but the wrong class throws ClassCastException here rather than returning
      // null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.punch_cancel;
      TextView punchCancel = ViewBindings.findChildViewById(rootView, id);
      if (punchCancel == null) {
        break missingId;
      }

      id = R.id.punch_sina_weibo;
      LinearLayout punchSinaWeibo = ViewBindings.findChildViewById(rootView, id);
      if (punchSinaWeibo == null) {
        break missingId;
      }

      id = R.id.punchTvTitle;
      TextView punchTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (punchTvTitle == null) {
        break missingId;
      }

      id = R.id.punch_wechat_moment;
      LinearLayout punchWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (punchWechatMoment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new PopupwindowOfPunchBinding((ConstraintLayout) rootView, divider, punchCancel,
          punchSinaWeibo, punchTvTitle, punchWechatMoment);
    }
    // getResourceName turns the int id into its readable resource name, so the message says which
    // view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
