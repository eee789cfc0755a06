/*
 * Gives typed access to the views of the layout_recommend_bubble layout: a CardView root with an
 * inner ConstraintLayout, two ImageViews and four TextViews. Both inflate methods create the
 * hierarchy and hand its root to bind, and callers can also call bind directly on a view they
 * inflated themselves. bind looks up the seven children one after another in field order. It
 * builds the binding only when every lookup succeeds, so a returned binding never has an unset
 * field; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class LayoutRecommendBubbleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentContainerBubble;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivCloseBubble;

  @NonNull
  public final TextView tvNoticeBubble;

  @NonNull
  public final TextView tvOriginalPriceBubble;

  @NonNull
  public final TextView tvPriceBubble;

  @NonNull
  public final TextView tvTitleBubble;

  /**
   * The constructor is private, so all seven children are guaranteed non-null by the checks in
   * bind before an instance exists.
   */
  private LayoutRecommendBubbleBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentContainerBubble, @NonNull ImageView ivBubble,
      @NonNull ImageView ivCloseBubble, @NonNull TextView tvNoticeBubble,
      @NonNull TextView tvOriginalPriceBubble, @NonNull TextView tvPriceBubble,
      @NonNull TextView tvTitleBubble) {
    this.rootView = rootView;
    this.contentContainerBubble = contentContainerBubble;
    this.ivBubble = ivBubble;
    this.ivCloseBubble = ivCloseBubble;
    this.tvNoticeBubble = tvNoticeBubble;
    this.tvOriginalPriceBubble = tvOriginalPriceBubble;
    this.tvPriceBubble = tvPriceBubble;
    this.tvTitleBubble = tvTitleBubble;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView root, not parent, while a given parent
    // still supplies layout params; attaching is then done separately.
    View root = inflater.inflate(R.layout.layout_recommend_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendBubbleBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required child view that is absent.
    int id;
    missingId: {
      // If tv_notice_bubble and tv_price_bubble are both absent, the block is left at
      // tv_notice_bubble, the fourth lookup, so the sixth lookup never runs and is not reported.
      id = R.id.content_container_bubble;
      ConstraintLayout contentContainerBubble = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerBubble == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_close_bubble;
      ImageView ivCloseBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBubble == null) {
        break missingId;
      }

      id = R.id.tv_notice_bubble;
      TextView tvNoticeBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeBubble == null) {
        break missingId;
      }

      id = R.id.tv_original_price_bubble;
      TextView tvOriginalPriceBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceBubble == null) {
        break missingId;
      }

      id = R.id.tv_price_bubble;
      TextView tvPriceBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBubble == null) {
        break missingId;
      }

      id = R.id.tv_title_bubble;
      TextView tvTitleBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBubble == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here after all seven children were found.
      return new LayoutRecommendBubbleBinding((CardView) rootView, contentContainerBubble, ivBubble,
          ivCloseBubble, tvNoticeBubble, tvOriginalPriceBubble, tvPriceBubble, tvTitleBubble);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.branovia.m.cet:id/tv_price_bubble.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
