/*
 * Holds typed references to the views of fragment_promote_item_live: a ConstraintLayout root with
 * an image, a LinearLayout, three TextViews and three plain Views. Either inflate overload builds
 * the tree and hands its root to bind. bind checks the eight ids in a fixed order and constructs
 * the binding only once all are present. The first absent id is turned into its resource name and
 * thrown as a NullPointerException, so getRoot and every field are non-null on any instance that
 * exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentPromoteItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * vLineTop and vPoint.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vPoint;

  /**
   * Private; bind is the only caller and passes only views it has found non-null.
   */
  private FragmentPromoteItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLive, @NonNull LinearLayout llRight, @NonNull TextView tvIntro,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLineBottom,
      @NonNull View vLineTop, @NonNull View vPoint) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.llRight = llRight;
    this.tvIntro = tvIntro;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_promote_item_live, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteItemLiveBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id tracks the lookup in progress; if tv_time is missing, iv_live, ll_right and tv_intro have
    // already passed and id is R.id.tv_time at the throw.
    missingId: {
      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      // findChildViewById is generic, so the plain View type here accepts whatever view carries
      // this id.
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all eight lookups succeed.
      return new FragmentPromoteItemLiveBinding((ConstraintLayout) rootView, ivLive, llRight,
          tvIntro, tvTime, tvTitle, vLineBottom, vLineTop, vPoint);
    }
    // The name comes back in package:type/entry form, for example ending in id/v_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
