/*
 * Binds the zhanggui_item_game layout, whose root is a LinearLayout, to fields for an image view,
 * a View named line, a RelativeLayout and three text views. The inflate overloads lead into bind,
 * which finds six children by id in order and throws naming the first one missing. The root field
 * is not looked up, because it is the root view itself, so root and getRoot() return the same
 * object.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ZhangguiItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotaltitle;

  private ZhangguiItemGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull View line, @NonNull RelativeLayout rl, @NonNull LinearLayout root,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull TextView tvTotaltitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.line = line;
    this.rl = rl;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTotaltitle = tvTotaltitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhangguiItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhangguiItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here; when it is true, the parent must be non-null and receives
    // the root through the addView below.
    View root = inflater.inflate(R.layout.zhanggui_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhangguiItemGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so a view of any class under the line id passes this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // No id is set before this cast, so it cannot lead to the missing-id exception; a root that
      // is not a LinearLayout throws ClassCastException here, after img_cover, line and rl were
      // found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totaltitle;
      TextView tvTotaltitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotaltitle == null) {
        break missingId;
      }

      // The same cast rootView is passed twice, once as rootView and once as root.
      return new ZhangguiItemGameBinding((LinearLayout) rootView, imgCover, line, rl, root, tvInfo,
          tvTitle, tvTotaltitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
