/*
 * Binds the popupwindow_of_review layout, whose root is a LinearLayout, to typed fields for its
 * seven required child views. Callers either inflate through this class or pass an existing tree
 * to bind. In both cases bind checks every child in a fixed order before building the holder. If
 * any child is absent, it throws a NullPointerException naming the first missing id, so a holder
 * never carries a null view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class PopupwindowOfReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView punchCancel;

  /**
   * punchOtherArea and viewWB are bound as plain Views, so only View methods such as visibility
   * and click listeners can be used on them without a cast.
   */
  @NonNull
  public final View punchOtherArea;

  @NonNull
  public final LinearLayout punchSinaWeibo;

  @NonNull
  public final TextView punchTvTitle;

  @NonNull
  public final LinearLayout punchWechat;

  @NonNull
  public final LinearLayout punchWechatMoment;

  @NonNull
  public final View viewWB;

  private PopupwindowOfReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView punchCancel, @NonNull View punchOtherArea,
      @NonNull LinearLayout punchSinaWeibo, @NonNull TextView punchTvTitle,
      @NonNull LinearLayout punchWechat, @NonNull LinearLayout punchWechatMoment,
      @NonNull View viewWB) {
    this.rootView = rootView;
    this.punchCancel = punchCancel;
    this.punchOtherArea = punchOtherArea;
    this.punchSinaWeibo = punchSinaWeibo;
    this.punchTvTitle = punchTvTitle;
    this.punchWechat = punchWechat;
    this.punchWechatMoment = punchWechatMoment;
    this.viewWB = viewWB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowOfReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The caller must add getRoot() to a container
    // itself, for example by setting it as a popup's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowOfReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. Adding it happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_of_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowOfReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks follow the order of the fields. If only viewWB is absent, all six earlier lookups
    // succeed, id ends as R.id.viewWB, and the message names viewWB.
    missingId: {
      id = R.id.punch_cancel;
      TextView punchCancel = ViewBindings.findChildViewById(rootView, id);
      if (punchCancel == null) {
        break missingId;
      }

      id = R.id.punch_other_area;
      View punchOtherArea = ViewBindings.findChildViewById(rootView, id);
      if (punchOtherArea == null) {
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

      id = R.id.punch_wechat;
      LinearLayout punchWechat = ViewBindings.findChildViewById(rootView, id);
      if (punchWechat == null) {
        break missingId;
      }

      id = R.id.punch_wechat_moment;
      LinearLayout punchWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (punchWechatMoment == null) {
        break missingId;
      }

      id = R.id.viewWB;
      View viewWB = ViewBindings.findChildViewById(rootView, id);
      if (viewWB == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A wrong root type passes every id check and
      // then throws ClassCastException instead of the missing-view NullPointerException.
      return new PopupwindowOfReviewBinding((LinearLayout) rootView, punchCancel, punchOtherArea,
          punchSinaWeibo, punchTvTitle, punchWechat, punchWechatMoment, viewWB);
    }
    // The resource name is resolved against rootView's own resources, so the id must belong to the
    // package those resources describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
