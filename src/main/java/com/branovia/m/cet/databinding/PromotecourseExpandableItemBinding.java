/*
 * Binds one promotecourse_expandable_item row, a RelativeLayout holding an image, two line Views
 * and a title TextView, to typed fields. inflate creates the row detached and optionally adds it
 * to a parent, then bind looks up the four children in a fixed order. The result is a holder that
 * can be kept alongside the row so its views are reached without repeated id searches.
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

public final class PromotecourseExpandableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupTag;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineHead;

  @NonNull
  public final TextView tvTitle;

  private PromotecourseExpandableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupTag, @NonNull View lineBottom, @NonNull View lineHead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGroupTag = ivGroupTag;
    this.lineBottom = lineBottom;
    this.lineHead = lineHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotecourseExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not turned into layout params, which
    // matters if the row is later placed in a list container that expects its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotecourseExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the row params suited to that parent
    // without adding it. This is the form list adapters need, because the list adds rows itself.
    View root = inflater.inflate(R.layout.promotecourse_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotecourseExpandableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If line_head alone is absent, iv_group_tag and line_bottom are
    // found first, and the exception names line_head.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root type throws ClassCastException after all
      // four child lookups succeed.
      return new PromotecourseExpandableItemBinding((RelativeLayout) rootView, ivGroupTag,
          lineBottom, lineHead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
