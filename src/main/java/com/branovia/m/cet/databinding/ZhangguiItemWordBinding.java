/*
 * Binds the zhanggui_item_word layout, a RelativeLayout root with a RelativeLayout and four text
 * views under it, to final fields. Both inflate overloads end in bind, which looks the five
 * children up by id in order and throws on the first one absent. The root field needs no lookup,
 * because it is the root view itself.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ZhangguiItemWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlStatus2;

  /**
   * Same object as rootView and as the value getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTitle;

  private ZhangguiItemWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStatus2, @NonNull RelativeLayout root, @NonNull TextView tvInfo,
      @NonNull TextView tvNum, @NonNull TextView tvStatus1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlStatus2 = rlStatus2;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvStatus1 = tvStatus1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhangguiItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhangguiItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled only by the addView below, never by the inflater; a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zhanggui_item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhangguiItemWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rl_status_2;
      RelativeLayout rlStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus2 == null) {
        break missingId;
      }

      // Cast before the remaining lookups; it has no id of its own, so it never reaches the
      // missing-id exception, and a root of another class throws ClassCastException here, after
      // rl_status_2 was found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Worked case: with tv_num and tv_title both absent, the exception names tv_num only,
      // because it is checked first and bind stops there.
      return new ZhangguiItemWordBinding((RelativeLayout) rootView, rlStatus2, root, tvInfo, tvNum,
          tvStatus1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
