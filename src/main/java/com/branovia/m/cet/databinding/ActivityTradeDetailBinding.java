/*
 * Wraps the activity_trade_detail layout, whose root is a ConstraintLayout, and exposes six of its
 * descendants as typed fields. Both inflate overloads build the tree and then call bind. bind
 * searches for each descendant by ID in declaration order and throws on the first one missing.
 * Only a fully resolved set reaches the private constructor, so a caller never sees a binding with
 * a null field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityTradeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowTitle;

  /**
   * vBottom and vBottomSplit use the plain View type, so a layout may declare any view kind under
   * these IDs.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottomSplit;

  private ActivityTradeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull LinearLayout llContent, @NonNull TextView tvPrice, @NonNull TextView tvShowTitle,
      @NonNull View vBottom, @NonNull View vBottomSplit) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.llContent = llContent;
    this.tvPrice = tvPrice;
    this.tvShowTitle = tvShowTitle;
    this.vBottom = vBottom;
    this.vBottomSplit = vBottomSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block reports
    // exactly that view. Views later in the order are not searched.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_bottom_split;
      View vBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSplit == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as a
      // ClassCastException, not as a missing view.
      return new ActivityTradeDetailBinding((ConstraintLayout) rootView, btConfirm, llContent,
          tvPrice, tvShowTitle, vBottom, vBottomSplit);
    }
    // The message carries the full resource name, such as com.branovia.m.cet:id/v_bottom_split, not
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
