/*
 * Holds references to forty views of the listeningandreading_dialog_share layout, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id,
 * so the data binding runtime creates the concrete subclass, finds the views and passes them into
 * the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. The fields are
 * final and set once in the constructor, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

/**
 * Abstract because the data binding runtime supplies the subclass that maps ids to views. No
 * binding variables are declared, so callers use only the view fields and the factories.
 */
public abstract class ListeningandreadingDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDownloadImg;

  @NonNull
  public final ConstraintLayout clQR;

  @NonNull
  public final ConstraintLayout clQuan;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWb;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final View lineBG;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final ImageView shareDownloading;

  @NonNull
  public final ImageView shareQuan;

  @NonNull
  public final ImageView shareWechat;

  @NonNull
  public final ImageView shareWeiBo;

  /**
   * Space views draw nothing, so code can only change the size or visibility of these two.
   */
  @NonNull
  public final Space spaceDownloadimg;

  @NonNull
  public final Space spaceWeChat;

  @NonNull
  public final AppCompatTextView topContent;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final AppCompatTextView tvAppIntro;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvCenterBottom;

  @NonNull
  public final AppCompatTextView tvCenterTop;

  @NonNull
  public final AppCompatTextView tvLeftBottom;

  @NonNull
  public final AppCompatTextView tvLeftTop;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvRightBottom;

  @NonNull
  public final AppCompatTextView tvRightTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final AppCompatTextView userInfo;

  @NonNull
  public final AppCompatTextView userIntro;

  @NonNull
  public final AppCompatTextView userTitle;

  @NonNull
  public final AppCompatTextView userVip;

  @NonNull
  public final AppCompatImageView userVipImage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * parameters follow the same name-sorted order as the fields, and many neighbours share a type,
   * such as the fifteen AppCompatTextView parameters. A subclass that passes two of those in
   * swapped places still compiles and binds the wrong view.
   */
  protected ListeningandreadingDialogShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDownloadImg, ConstraintLayout clQR,
      ConstraintLayout clQuan, ConstraintLayout clRoot, ConstraintLayout clScore,
      ConstraintLayout clShare, ConstraintLayout clUser, ConstraintLayout clWb,
      ConstraintLayout clWeChat, CardView cvRoot, AppCompatImageView imageClose, View lineBG,
      LinearLayout llIdentity, LinearLayout llNotice, AppCompatImageView qrImage,
      ImageView shareDownloading, ImageView shareQuan, ImageView shareWechat, ImageView shareWeiBo,
      Space spaceDownloadimg, Space spaceWeChat, AppCompatTextView topContent,
      AppCompatImageView topImage, AppCompatTextView topTitle, AppCompatTextView tvAppIntro,
      AppCompatTextView tvAppName, AppCompatTextView tvCenterBottom, AppCompatTextView tvCenterTop,
      AppCompatTextView tvLeftBottom, AppCompatTextView tvLeftTop, AppCompatTextView tvNotice,
      AppCompatTextView tvRightBottom, AppCompatTextView tvRightTop, TextView tvTitle,
      AppCompatImageView userImage, AppCompatTextView userInfo, AppCompatTextView userIntro,
      AppCompatTextView userTitle, AppCompatTextView userVip, AppCompatImageView userVipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a reference only; the views themselves stay part of the hierarchy
    // under _root.
    this.clDownloadImg = clDownloadImg;
    this.clQR = clQR;
    this.clQuan = clQuan;
    this.clRoot = clRoot;
    this.clScore = clScore;
    this.clShare = clShare;
    this.clUser = clUser;
    this.clWb = clWb;
    this.clWeChat = clWeChat;
    this.cvRoot = cvRoot;
    this.imageClose = imageClose;
    this.lineBG = lineBG;
    this.llIdentity = llIdentity;
    this.llNotice = llNotice;
    this.qrImage = qrImage;
    this.shareDownloading = shareDownloading;
    this.shareQuan = shareQuan;
    this.shareWechat = shareWechat;
    this.shareWeiBo = shareWeiBo;
    this.spaceDownloadimg = spaceDownloadimg;
    this.spaceWeChat = spaceWeChat;
    this.topContent = topContent;
    this.topImage = topImage;
    this.topTitle = topTitle;
    this.tvAppIntro = tvAppIntro;
    this.tvAppName = tvAppName;
    this.tvCenterBottom = tvCenterBottom;
    this.tvCenterTop = tvCenterTop;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLeftTop = tvLeftTop;
    this.tvNotice = tvNotice;
    this.tvRightBottom = tvRightBottom;
    this.tvRightTop = tvRightTop;
    this.tvTitle = tvTitle;
    this.userImage = userImage;
    this.userInfo = userInfo;
    this.userIntro = userIntro;
    this.userTitle = userTitle;
    this.userVip = userVip;
    this.userVipImage = userVipImage;
  }

  /**
   * Uses the process-wide default component, which is null unless
   * DataBindingUtil.setDefaultComponent has been called. When root is given, it supplies
   * LayoutParams for the inflated view even if attachToRoot is false.
   */
  @NonNull
  public static ListeningandreadingDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.listeningandreading_dialog_share through DataBindingUtil and
   * returns the binding built for its root. With attachToRoot true, the new view is also added to
   * root.
   */
  @Deprecated
  @NonNull
  public static ListeningandreadingDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListeningandreadingDialogShareBinding>inflateInternal(inflater, R.layout.listeningandreading_dialog_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams until a container adds it; the
   * caller has to add getRoot() itself.
   */
  @NonNull
  public static ListeningandreadingDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and no attaching.
   */
  @Deprecated
  @NonNull
  public static ListeningandreadingDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListeningandreadingDialogShareBinding>inflateInternal(inflater, R.layout.listeningandreading_dialog_share, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ListeningandreadingDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class's bind resolves the binding for the layout id, and this cast narrows the
   * result. For the result to be this type, view has to be the root of
   * listeningandreading_dialog_share.
   */
  @Deprecated
  public static ListeningandreadingDialogShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListeningandreadingDialogShareBinding)bind(component, view, R.layout.listeningandreading_dialog_share);
  }
}
