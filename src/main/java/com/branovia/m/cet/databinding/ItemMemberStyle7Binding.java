/*
 * Maps the item_member_style7 layout, a LinearLayout root with an ImageView and a TextView, onto
 * final fields so the two children are reached without searching the tree again. Construction goes
 * through bind, called by inflate or directly. The constructor is private, so every instance has
 * passed bind's checks.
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

public final class ItemMemberStyle7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberBg;

  @NonNull
  public final TextView tvMemberBtn;

  /**
   * Private and unchecked; its only caller, bind, passes views it has already verified.
   */
  private ItemMemberStyle7Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberBg,
      @NonNull TextView tvMemberBtn) {
    this.rootView = rootView;
    this.ivMemberBg = ivMemberBg;
    this.tvMemberBtn = tvMemberBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_style7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberStyle7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_member_bg is missing, the tv_member_btn lookup never runs, and the error names
      // iv_member_bg even when both views are absent.
      id = R.id.iv_member_bg;
      ImageView ivMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBg == null) {
        break missingId;
      }

      id = R.id.tv_member_btn;
      TextView tvMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBtn == null) {
        break missingId;
      }

      return new ItemMemberStyle7Binding((LinearLayout) rootView, ivMemberBg, tvMemberBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException instead of a null result, so callers get
    // either a complete object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
