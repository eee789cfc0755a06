/*
 * Binds the dialog_common_share layout, exposing two LinearLayouts, seven TextViews and the
 * ConstraintLayout root. Both inflate overloads end in bind, which searches the root's descendants
 * for nine ids in a fixed order. The binding is built only when all nine are present. The first
 * absent id stops the search and becomes the subject of a NullPointerException, so a partly filled
 * binding is never returned.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class DialogCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareCopyUrl;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCommon, @NonNull LinearLayout llOther,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareCopyUrl,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCommon = llCommon;
    this.llOther = llOther;
    this.tvShareCircle = tvShareCircle;
    this.tvShareCopyUrl = tvShareCopyUrl;
    this.tvShareDownload = tvShareDownload;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false. The parent, when given, only
    // shapes the root's layout params, and addView below attaches when asked. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run ll_common, ll_other, then the seven TextViews in field order. If ll_other and
    // tv_share_qq are both missing, the break at ll_other leaves id on ll_other and tv_share_qq is
    // never checked. Adding one missing view to the layout can therefore expose the next one on
    // the following run.
    missingId: {
      id = R.id.ll_common;
      LinearLayout llCommon = ViewBindings.findChildViewById(rootView, id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_copy_url;
      TextView tvShareCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogCommonShareBinding((ConstraintLayout) rootView, llCommon, llOther,
          tvShareCircle, tvShareCopyUrl, tvShareDownload, tvShareQq, tvShareSina, tvShareWechat,
          tvTitle);
    }
    // Turns the failing id into its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
