/*
 * Inflates the item_promote_simple_group layout, whose RelativeLayout root is also exposed as
 * rlGroup, and binds four child views found by ID. bind checks them one at a time and throws a
 * NullPointerException naming the first absent one instead of returning a partial binding.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemPromoteSimpleGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupTag;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineHead;

  /**
   * Same object as the root, so getRoot() and rlGroup are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvTitle;

  private ItemPromoteSimpleGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupTag, @NonNull View lineBottom, @NonNull View lineHead,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGroupTag = ivGroupTag;
    this.lineBottom = lineBottom;
    this.lineHead = lineHead;
    this.rlGroup = rlGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteSimpleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteSimpleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promote_simple_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteSimpleGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is refreshed before every lookup, so the message built after the labeled block names
      // the view that was not found.
      id = R.id.iv_group_tag;
      ImageView ivGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupTag == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_head;
      View lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      // This cast sits between the line_head and tv_title lookups. A root that is not a
      // RelativeLayout throws ClassCastException here, so a tree lacking tv_title but with the
      // wrong root type reports the type error rather than the missing view.
      RelativeLayout rlGroup = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPromoteSimpleGroupBinding((RelativeLayout) rootView, ivGroupTag, lineBottom,
          lineHead, rlGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
