/*
 * Keeps direct references to the views of the activity_login_register layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the layout with
 * LayoutInflater and pass the new root to bind. bind finds each of the sixteen child views by id
 * in a fixed order, and only then calls the private constructor. A binding therefore exists only
 * when every view was found: the first absent id ends bind with a NullPointerException naming that
 * resource, and the root must be a ConstraintLayout for the final cast to succeed.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.CustomViewPager;
import com.branovia.m.cet.module.account.remind.ProtocolRemindLayout;

/**
 * Final, and created only through bind, so each instance belongs to exactly one inflated view tree
 * whose views were all present.
 */
public final class ActivityLoginRegisterBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the child that bind found under the R.id of the matching name;
   * all are final and set once, and bind throws rather than build an instance with a null one.
   */
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final View checkLine;

  /**
   * Typed as CustomViewPager, so the view with id cvp_entry must be of that class; the generic
   * result of findChildViewById is cast unchecked, and a view of another type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomViewPager cvpEntry;

  @NonNull
  public final ImageView ivLoginChange;

  @NonNull
  public final ImageView ivLoginHuaWei;

  @NonNull
  public final ImageView ivLoginQQ;

  @NonNull
  public final ImageView ivLoginWeChat;

  @NonNull
  public final ImageView ivLoginWeiBo;

  @NonNull
  public final ImageView ivShowBack;

  @NonNull
  public final LinearLayout llOtherWay;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView promiseView;

  @NonNull
  public final ProtocolRemindLayout protocolRemindLayout;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvPolicyPrivacy;

  @NonNull
  public final TextView tvPolicyUser;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument for null
   * first.
   */
  private ActivityLoginRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull View checkLine, @NonNull CustomViewPager cvpEntry,
      @NonNull ImageView ivLoginChange, @NonNull ImageView ivLoginHuaWei,
      @NonNull ImageView ivLoginQQ, @NonNull ImageView ivLoginWeChat,
      @NonNull ImageView ivLoginWeiBo, @NonNull ImageView ivShowBack,
      @NonNull LinearLayout llOtherWay, @NonNull LinearLayout llProtocol,
      @NonNull TextView promiseView, @NonNull ProtocolRemindLayout protocolRemindLayout,
      @NonNull TextView tvOtherWay, @NonNull TextView tvPolicyPrivacy,
      @NonNull TextView tvPolicyUser) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.checkLine = checkLine;
    this.cvpEntry = cvpEntry;
    this.ivLoginChange = ivLoginChange;
    this.ivLoginHuaWei = ivLoginHuaWei;
    this.ivLoginQQ = ivLoginQQ;
    this.ivLoginWeChat = ivLoginWeChat;
    this.ivLoginWeiBo = ivLoginWeiBo;
    this.ivShowBack = ivShowBack;
    this.llOtherWay = llOtherWay;
    this.llProtocol = llProtocol;
    this.promiseView = promiseView;
    this.protocolRemindLayout = protocolRemindLayout;
    this.tvOtherWay = tvOtherWay;
    this.tvPolicyPrivacy = tvPolicyPrivacy;
    this.tvPolicyUser = tvPolicyUser;
  }

  /**
   * Returns the same root on every call; adding it to a window or container is the caller's job
   * unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only to build layout params, with attach passed as false,
   * so inflate returns the layout's own root rather than the parent and bind searches the right
   * tree. Attaching happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere from this layout, provided its root is a
   * ConstraintLayout that holds all sixteen ids.
   */
  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported. For example, if cb_protocol is found but checkLine is not, id stays at
      // R.id.checkLine when the block is left.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.checkLine;
      View checkLine = ViewBindings.findChildViewById(rootView, id);
      if (checkLine == null) {
        break missingId;
      }

      id = R.id.cvp_entry;
      CustomViewPager cvpEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvpEntry == null) {
        break missingId;
      }

      id = R.id.iv_login_change;
      ImageView ivLoginChange = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginChange == null) {
        break missingId;
      }

      id = R.id.iv_login_huaWei;
      ImageView ivLoginHuaWei = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHuaWei == null) {
        break missingId;
      }

      id = R.id.iv_login_QQ;
      ImageView ivLoginQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQQ == null) {
        break missingId;
      }

      id = R.id.iv_login_weChat;
      ImageView ivLoginWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeChat == null) {
        break missingId;
      }

      id = R.id.iv_login_weiBo;
      ImageView ivLoginWeiBo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeiBo == null) {
        break missingId;
      }

      id = R.id.iv_show_back;
      ImageView ivShowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBack == null) {
        break missingId;
      }

      id = R.id.ll_other_way;
      LinearLayout llOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (llOtherWay == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.promiseView;
      TextView promiseView = ViewBindings.findChildViewById(rootView, id);
      if (promiseView == null) {
        break missingId;
      }

      id = R.id.protocolRemindLayout;
      ProtocolRemindLayout protocolRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolRemindLayout == null) {
        break missingId;
      }

      id = R.id.tv_other_way;
      TextView tvOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tv_policy_privacy;
      TextView tvPolicyPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_policy_user;
      TextView tvPolicyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyUser == null) {
        break missingId;
      }

      return new ActivityLoginRegisterBinding((ConstraintLayout) rootView, cbProtocol, checkLine,
          cvpEntry, ivLoginChange, ivLoginHuaWei, ivLoginQQ, ivLoginWeChat, ivLoginWeiBo,
          ivShowBack, llOtherWay, llProtocol, promiseView, protocolRemindLayout, tvOtherWay,
          tvPolicyPrivacy, tvPolicyUser);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the success path returns inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
