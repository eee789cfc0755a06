/*
 * Gives typed access to the myinfoaty_layout: a RelativeLayout root plus sixteen child views found
 * by id, including a GeneralBar, arrow and image ImageViews, clickable RelativeLayout rows and
 * their TextViews. Inflate builds the layout and passes the root to bind. Bind looks the children
 * up in a fixed order and reports the first one it cannot find. The constructor takes the views in
 * that same lookup order, which differs from the field declaration order. myinfoatyMain is not
 * looked up; it is the root itself, so it and rootView always refer to one object.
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
import com.branovia.m.cet.global.view.GeneralBar;

public final class MyinfoatyLayoutBinding implements ViewBinding {
  /**
   * Same object as myinfoatyMain; both come from casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic lookup casts to the declared type. A view of another class under this id throws
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final TextView myInfoUID;

  @NonNull
  public final ImageView myinfoatyIvArrow1;

  @NonNull
  public final ImageView myinfoatyIvArrow2;

  @NonNull
  public final ImageView myinfoatyIvArrow3;

  @NonNull
  public final ImageView myinfoatyIvArrow5;

  @NonNull
  public final ImageView myinfoatyIvImg;

  @NonNull
  public final RelativeLayout myinfoatyMain;

  @NonNull
  public final RelativeLayout myinfoatyRlChangeimg;

  @NonNull
  public final RelativeLayout myinfoatyRlNick;

  @NonNull
  public final RelativeLayout myinfoatyRlSexual;

  @NonNull
  public final RelativeLayout myinfoatyRlTarget;

  @NonNull
  public final TextView myinfoatyTvNick;

  @NonNull
  public final TextView myinfoatyTvSexual;

  @NonNull
  public final TextView myinfoatyTvTarget;

  @NonNull
  public final RelativeLayout rlUid;

  /**
   * Declared as plain View, so any view class placed under gxim_status satisfies the binding.
   */
  @NonNull
  public final View gximStatus;

  /**
   * Several parameters share a type, such as the four arrow ImageViews and the RelativeLayout
   * rows. A swapped argument still compiles and silently binds the wrong view, so calls must keep
   * this exact order.
   */
  private MyinfoatyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralBar generalBar, @NonNull View gximStatus, @NonNull TextView myInfoUID,
      @NonNull ImageView myinfoatyIvArrow1, @NonNull ImageView myinfoatyIvArrow2,
      @NonNull ImageView myinfoatyIvArrow3, @NonNull ImageView myinfoatyIvArrow5,
      @NonNull ImageView myinfoatyIvImg, @NonNull RelativeLayout myinfoatyMain,
      @NonNull RelativeLayout myinfoatyRlChangeimg, @NonNull RelativeLayout myinfoatyRlNick,
      @NonNull RelativeLayout myinfoatyRlSexual, @NonNull RelativeLayout myinfoatyRlTarget,
      @NonNull TextView myinfoatyTvNick, @NonNull TextView myinfoatyTvSexual,
      @NonNull TextView myinfoatyTvTarget, @NonNull RelativeLayout rlUid) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.myInfoUID = myInfoUID;
    this.myinfoatyIvArrow1 = myinfoatyIvArrow1;
    this.myinfoatyIvArrow2 = myinfoatyIvArrow2;
    this.myinfoatyIvArrow3 = myinfoatyIvArrow3;
    this.myinfoatyIvArrow5 = myinfoatyIvArrow5;
    this.myinfoatyIvImg = myinfoatyIvImg;
    this.myinfoatyMain = myinfoatyMain;
    this.myinfoatyRlChangeimg = myinfoatyRlChangeimg;
    this.myinfoatyRlNick = myinfoatyRlNick;
    this.myinfoatyRlSexual = myinfoatyRlSexual;
    this.myinfoatyRlTarget = myinfoatyRlTarget;
    this.myinfoatyTvNick = myinfoatyTvNick;
    this.myinfoatyTvSexual = myinfoatyTvSexual;
    this.myinfoatyTvTarget = myinfoatyTvTarget;
    this.rlUid = rlUid;
    this.gximStatus = gximStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyinfoatyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyinfoatyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins the parent through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.myinfoaty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyinfoatyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in sequence. With general_bar present but gxim_status absent, the loop
    // breaks with id set to gxim_status, and that name appears in the exception.
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.gxim_status;
      View gximStatus = ViewBindings.findChildViewById(rootView, id);
      if (gximStatus == null) {
        break missingId;
      }

      // The id's casing differs from the neighbouring ids; it must match the layout resource
      // exactly or the lookup returns null and bind throws.
      id = R.id.myInfo_uID;
      TextView myInfoUID = ViewBindings.findChildViewById(rootView, id);
      if (myInfoUID == null) {
        break missingId;
      }

      id = R.id.myinfoaty_iv_arrow1;
      ImageView myinfoatyIvArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyIvArrow1 == null) {
        break missingId;
      }

      id = R.id.myinfoaty_iv_arrow2;
      ImageView myinfoatyIvArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyIvArrow2 == null) {
        break missingId;
      }

      id = R.id.myinfoaty_iv_arrow3;
      ImageView myinfoatyIvArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyIvArrow3 == null) {
        break missingId;
      }

      id = R.id.myinfoaty_iv_arrow5;
      ImageView myinfoatyIvArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyIvArrow5 == null) {
        break missingId;
      }

      id = R.id.myinfoaty_iv_img;
      ImageView myinfoatyIvImg = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyIvImg == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only the
      // root's children and would not find the root's own id. The cast runs midway, after the
      // eight lookups above.
      RelativeLayout myinfoatyMain = (RelativeLayout) rootView;

      id = R.id.myinfoaty_rl_changeimg;
      RelativeLayout myinfoatyRlChangeimg = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyRlChangeimg == null) {
        break missingId;
      }

      id = R.id.myinfoaty_rl_nick;
      RelativeLayout myinfoatyRlNick = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyRlNick == null) {
        break missingId;
      }

      id = R.id.myinfoaty_rl_sexual;
      RelativeLayout myinfoatyRlSexual = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyRlSexual == null) {
        break missingId;
      }

      id = R.id.myinfoaty_rl_target;
      RelativeLayout myinfoatyRlTarget = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyRlTarget == null) {
        break missingId;
      }

      id = R.id.myinfoaty_tv_nick;
      TextView myinfoatyTvNick = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyTvNick == null) {
        break missingId;
      }

      id = R.id.myinfoaty_tv_sexual;
      TextView myinfoatyTvSexual = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyTvSexual == null) {
        break missingId;
      }

      id = R.id.myinfoaty_tv_target;
      TextView myinfoatyTvTarget = ViewBindings.findChildViewById(rootView, id);
      if (myinfoatyTvTarget == null) {
        break missingId;
      }

      id = R.id.rl_uid;
      RelativeLayout rlUid = ViewBindings.findChildViewById(rootView, id);
      if (rlUid == null) {
        break missingId;
      }

      // The root is passed twice: as the value getRoot returns and as myinfoatyMain.
      return new MyinfoatyLayoutBinding((RelativeLayout) rootView, generalBar, gximStatus,
          myInfoUID, myinfoatyIvArrow1, myinfoatyIvArrow2, myinfoatyIvArrow3, myinfoatyIvArrow5,
          myinfoatyIvImg, myinfoatyMain, myinfoatyRlChangeimg, myinfoatyRlNick, myinfoatyRlSexual,
          myinfoatyRlTarget, myinfoatyTvNick, myinfoatyTvSexual, myinfoatyTvTarget, rlUid);
    }
    // getResourceName throws its own exception if the id cannot be resolved, which would replace
    // the message built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
