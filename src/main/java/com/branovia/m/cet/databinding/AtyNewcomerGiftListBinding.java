/*
 * Binds the aty_newcomer_gift_list layout, a RelativeLayout root holding a FrameLayout, an image
 * view, an androidx RecyclerView and a text view, to final fields. Inflate overloads create the
 * tree and pass it to bind. bind looks up the four children in order and builds the object only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing id. Callers
 * then set up the RecyclerView and tvReceive through the returned fields.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class AtyNewcomerGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNewcomerGiftList;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvNewcomerGiftList;

  @NonNull
  public final TextView tvReceive;

  private AtyNewcomerGiftListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNewcomerGiftList, @NonNull ImageView ivHead,
      @NonNull RecyclerView rvNewcomerGiftList, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.flNewcomerGiftList = flNewcomerGiftList;
    this.ivHead = ivHead;
    this.rvNewcomerGiftList = rvNewcomerGiftList;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyNewcomerGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyNewcomerGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while leaving attach false applies the parent's layout params and
    // returns the layout root, which bind needs; attaching happens below only on request.
    View root = inflater.inflate(R.layout.aty_newcomer_gift_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyNewcomerGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: each lookup records its id first, so if
    // iv_head is absent, id stays at R.id.iv_head and the two later searches are skipped.
    missingId: {
      id = R.id.fl_newcomer_gift_list;
      FrameLayout flNewcomerGiftList = ViewBindings.findChildViewById(rootView, id);
      if (flNewcomerGiftList == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_newcomer_gift_list;
      // The RecyclerView is found like any other child view; its adapter and layout manager are
      // not set here and must be supplied by the caller.
      RecyclerView rvNewcomerGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewcomerGiftList == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type throws
      // ClassCastException after all four lookups succeed.
      return new AtyNewcomerGiftListBinding((RelativeLayout) rootView, flNewcomerGiftList, ivHead,
          rvNewcomerGiftList, tvReceive);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
