/*
 * Binds the dialog_newcomer_gift layout, whose RelativeLayout root holds seven ImageViews, a
 * LinearLayout, a RecyclerView and two TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind resolves the eleven child ids in field order and only then casts the
 * root and builds the binding. A missing child stops the lookups and raises NullPointerException
 * naming that id, so callers get all eleven references or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class DialogNewcomerGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBelt;

  @NonNull
  public final ImageView ivNewcomerGiftClose;

  @NonNull
  public final ImageView ivNewcomerGiftHead;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareSina;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvNewcomerGiftList;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvShareTips;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private DialogNewcomerGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBelt,
      @NonNull ImageView ivNewcomerGiftClose, @NonNull ImageView ivNewcomerGiftHead,
      @NonNull ImageView ivShareCircle, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareSina, @NonNull ImageView ivShareWechat,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvNewcomerGiftList,
      @NonNull TextView tvGoBuy, @NonNull TextView tvShareTips) {
    this.rootView = rootView;
    this.imgBelt = imgBelt;
    this.ivNewcomerGiftClose = ivNewcomerGiftClose;
    this.ivNewcomerGiftHead = ivNewcomerGiftHead;
    this.ivShareCircle = ivShareCircle;
    this.ivShareQq = ivShareQq;
    this.ivShareSina = ivShareSina;
    this.ivShareWechat = ivShareWechat;
    this.llBottom = llBottom;
    this.rvNewcomerGiftList = rvNewcomerGiftList;
    this.tvGoBuy = tvGoBuy;
    this.tvShareTips = tvShareTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewcomerGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, if any, only produces layout params, and addView
    // below attaches on request; that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newcomer_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerGiftBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each id must match the layout exactly, including the camelCase imgBelt and tvGoBuy. For
    // example, if the layout has every view except tv_share_tips, ten lookups succeed and the
    // eleventh breaks out with id set to tv_share_tips.
    missingId: {
      id = R.id.imgBelt;
      ImageView imgBelt = ViewBindings.findChildViewById(rootView, id);
      if (imgBelt == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_gift_close;
      ImageView ivNewcomerGiftClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerGiftClose == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_gift_head;
      ImageView ivNewcomerGiftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerGiftHead == null) {
        break missingId;
      }

      id = R.id.iv_share_circle;
      ImageView ivShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_sina;
      ImageView ivShareSina = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSina == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_newcomer_gift_list;
      RecyclerView rvNewcomerGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewcomerGiftList == null) {
        break missingId;
      }

      id = R.id.tvGoBuy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_share_tips;
      TextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }

      // All eleven children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogNewcomerGiftBinding((RelativeLayout) rootView, imgBelt, ivNewcomerGiftClose,
          ivNewcomerGiftHead, ivShareCircle, ivShareQq, ivShareSina, ivShareWechat, llBottom,
          rvNewcomerGiftList, tvGoBuy, tvShareTips);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
