/*
 * Wraps an inflated layout whose root is a LinearLayout and gives callers typed, final references
 * to one ImageView, two nested LinearLayouts and five TextViews. Both inflate overloads end in
 * bind. bind looks up each required child by ID in a fixed order. It either builds the holder or
 * throws a NullPointerException that names the first ID it could not find.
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

public final class LayoutInnerNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInnerNotification;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExt;

  @NonNull
  public final TextView tvBtnInnerNotification;

  @NonNull
  public final TextView tvContentInnerNotification;

  @NonNull
  public final TextView tvSubTitleInnerNotification;

  @NonNull
  public final TextView tvTimeInnerNotification;

  @NonNull
  public final TextView tvTitleInnerNotification;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views that
   * were found non-null.
   */
  private LayoutInnerNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInnerNotification, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llExt, @NonNull TextView tvBtnInnerNotification,
      @NonNull TextView tvContentInnerNotification, @NonNull TextView tvSubTitleInnerNotification,
      @NonNull TextView tvTimeInnerNotification, @NonNull TextView tvTitleInnerNotification) {
    this.rootView = rootView;
    this.ivInnerNotification = ivInnerNotification;
    this.llContent = llContent;
    this.llExt = llExt;
    this.tvBtnInnerNotification = tvBtnInnerNotification;
    this.tvContentInnerNotification = tvContentInnerNotification;
    this.tvSubTitleInnerNotification = tvSubTitleInnerNotification;
    this.tvTimeInnerNotification = tvTimeInnerNotification;
    this.tvTitleInnerNotification = tvTitleInnerNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInnerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInnerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. That
    // way the returned view is the layout's own root, not the parent, which is what bind needs. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_inner_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInnerNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the ID
    // that was missing. Example: if ll_ext is absent, the first two lookups succeed, id becomes
    // R.id.ll_ext, the null check breaks, and the message names that entry. Because the order is
    // fixed, only the first missing view is reported.
    missingId: {
      id = R.id.iv_inner_notification;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A
      // different widget type under this ID throws ClassCastException here instead of breaking
      // out.
      ImageView ivInnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerNotification == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_ext;
      LinearLayout llExt = ViewBindings.findChildViewById(rootView, id);
      if (llExt == null) {
        break missingId;
      }

      id = R.id.tv_btn_inner_notification;
      TextView tvBtnInnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnInnerNotification == null) {
        break missingId;
      }

      id = R.id.tv_content_inner_notification;
      TextView tvContentInnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvContentInnerNotification == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_inner_notification;
      TextView tvSubTitleInnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleInnerNotification == null) {
        break missingId;
      }

      id = R.id.tv_time_inner_notification;
      TextView tvTimeInnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInnerNotification == null) {
        break missingId;
      }

      id = R.id.tv_title_inner_notification;
      TextView tvTitleInnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInnerNotification == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new LayoutInnerNotificationBinding((LinearLayout) rootView, ivInnerNotification,
          llContent, llExt, tvBtnInnerNotification, tvContentInnerNotification,
          tvSubTitleInnerNotification, tvTimeInnerNotification, tvTitleInnerNotification);
    }
    // Reached only through a break. Converts the numeric ID into its resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
