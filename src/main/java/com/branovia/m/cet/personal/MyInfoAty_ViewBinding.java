/*
 * Connects MyInfoAty's view fields to views found by id in a layout and attaches debounced click
 * listeners that call its four click methods. The constructor fills every field and listener in
 * one pass, and unbind reverses it by nulling the fields and detaching each listener; unbind may
 * run only once.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public class MyInfoAty_ViewBinding implements Unbinder {
  private MyInfoAty target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f090531;

  private View view7f090530;

  private View view7f090532;

  private View view7f090533;

  /**
   * Looks up views in the window's decor view, so setContentView must have run first, as it does
   * in MyInfoAty.onCreate.
   */
  public MyInfoAty_ViewBinding(MyInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoAty_ViewBinding(final MyInfoAty target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException with the quoted description when the id
    // is missing or the view has the wrong type, so a layout lacking any of these views fails
    // here.
    target.generalBar = Utils.findRequiredViewAsType(source, R.id.general_bar, "field 'generalBar'", GeneralBar.class);
    // The nickname row serves as both the rl_nick field and a click target; updateUi may later
    // replace this listener with null.
    view = Utils.findRequiredView(source, R.id.myinfoaty_rl_nick, "field 'rl_nick' and method 'nickOnclick'");
    target.rl_nick = Utils.castView(view, R.id.myinfoaty_rl_nick, "field 'rl_nick'", RelativeLayout.class);
    view7f090531 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in right after one is handled, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickOnclick(p0);
      }
    });
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.myinfoaty_tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_sexual = Utils.findRequiredViewAsType(source, R.id.myinfoaty_tv_sexual, "field 'tv_sexual'", TextView.class);
    target.tv_target = Utils.findRequiredViewAsType(source, R.id.myinfoaty_tv_target, "field 'tv_target'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.myinfoaty_iv_img, "field 'iv_img'", ImageView.class);
    target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.myinfoaty_iv_arrow2, "field 'iv_arrow2'", ImageView.class);
    target.tv_uid = Utils.findRequiredViewAsType(source, R.id.myInfo_uID, "field 'tv_uid'", TextView.class);
    target.gximStatusView = Utils.findRequiredView(source, R.id.gxim_status, "field 'gximStatusView'");
    view = Utils.findRequiredView(source, R.id.myinfoaty_rl_changeimg, "method 'changeimgOnclick'");
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeimgOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfoaty_rl_sexual, "method 'sexualOnclick'");
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexualOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfoaty_rl_target, "method 'targetOnclick'");
    view7f090533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.targetOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoAty target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalBar = null;
    target.rl_nick = null;
    target.tv_nick = null;
    target.tv_sexual = null;
    target.tv_target = null;
    target.iv_img = null;
    target.iv_arrow2 = null;
    target.tv_uid = null;
    target.gximStatusView = null;

    // Setting the listener to null again is harmless if updateUi has already removed the nickname
    // row's listener.
    view7f090531.setOnClickListener(null);
    view7f090531 = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f090533.setOnClickListener(null);
    view7f090533 = null;
  }
}
