/*
 * Binds the share page layout, R.layout.pagemine_share, to typed fields. The inflate methods build
 * the view tree and pass it to bind. bind looks up twenty required child views by id under the
 * root and hands them, with the root cast to LinearLayout, to the private constructor. Every field
 * is final and set once, so an instance describes exactly one inflated tree and keeps those views
 * reachable while it is held. When a required id is absent, bind stops at the first miss and
 * throws a NullPointerException naming that id, so a partial binding is never returned.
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

public final class PagemineShareBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns. It is the same view handed to
   * bind, so a layout whose top element is not a LinearLayout fails at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageshareBg;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout llShareRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout punchSave;

  @NonNull
  public final LinearLayout punchSinaWeibo;

  @NonNull
  public final LinearLayout punchWechat;

  @NonNull
  public final LinearLayout punchWechatMoment;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSign;

  /**
   * Despite its name, this is a RelativeLayout child found by R.id.root, not the outer view; use
   * getRoot for the top of the tree.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCodeIntro;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSign0;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument it
   * passes here.
   */
  private PagemineShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageshareBg,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgQrCode, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll0, @NonNull LinearLayout llShareRoot, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout punchSave, @NonNull LinearLayout punchSinaWeibo,
      @NonNull LinearLayout punchWechat, @NonNull LinearLayout punchWechatMoment,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlSign,
      @NonNull RelativeLayout root, @NonNull TextView tvCodeIntro, @NonNull TextView tvIntro,
      @NonNull TextView tvSign0, @NonNull TextView tvSign1, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageshareBg = imageshareBg;
    this.imgAvatar = imgAvatar;
    this.imgQrCode = imgQrCode;
    this.ll = ll;
    this.ll0 = ll0;
    this.llShareRoot = llShareRoot;
    this.llTitle = llTitle;
    this.punchSave = punchSave;
    this.punchSinaWeibo = punchSinaWeibo;
    this.punchWechat = punchWechat;
    this.punchWechatMoment = punchWechatMoment;
    this.rlBottom = rlBottom;
    this.rlSign = rlSign;
    this.root = root;
    this.tvCodeIntro = tvCodeIntro;
    this.tvIntro = tvIntro;
    this.tvSign0 = tvSign0;
    this.tvSign1 = tvSign1;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static PagemineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout's own root and not
   * the parent. The parent is still passed so the inflater can build LayoutParams for that root.
   * When attachToParent is true, parent must be non-null because addView is called on it; the view
   * is added before bind runs.
   */
  @NonNull
  public static PagemineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagemine_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up under rootView in a fixed order inside the labelled block, and
   * success returns from inside the block. Reaching the code after the block therefore always
   * means a lookup failed. Example: if img_qr_code is absent, the first two lookups succeed, id
   * holds R.id.img_qr_code when the break fires, and the ids after it are never checked.
   */
  @NonNull
  public static PagemineShareBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageshare_bg;
      ImageView imageshareBg = ViewBindings.findChildViewById(rootView, id);
      if (imageshareBg == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_share_root;
      LinearLayout llShareRoot = ViewBindings.findChildViewById(rootView, id);
      if (llShareRoot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.punch_save;
      LinearLayout punchSave = ViewBindings.findChildViewById(rootView, id);
      if (punchSave == null) {
        break missingId;
      }

      id = R.id.punch_sina_weibo;
      LinearLayout punchSinaWeibo = ViewBindings.findChildViewById(rootView, id);
      if (punchSinaWeibo == null) {
        break missingId;
      }

      id = R.id.punch_wechat;
      LinearLayout punchWechat = ViewBindings.findChildViewById(rootView, id);
      if (punchWechat == null) {
        break missingId;
      }

      id = R.id.punch_wechat_moment;
      LinearLayout punchWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (punchWechatMoment == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_code_intro;
      TextView tvCodeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_sign0;
      TextView tvSign0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign0 == null) {
        break missingId;
      }

      id = R.id.tv_sign1;
      TextView tvSign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new PagemineShareBinding((LinearLayout) rootView, imageshareBg, imgAvatar, imgQrCode,
          ll, ll0, llShareRoot, llTitle, punchSave, punchSinaWeibo, punchWechat, punchWechatMoment,
          rlBottom, rlSign, root, tvCodeIntro, tvIntro, tvSign0, tvSign1, tvTitle, tvUserName);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/img_qr_code" rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
