/*
 * Connects each annotated view field of LoginAty to its view in the inflated layout, and
 * disconnects them again. ButterKnife.bind(this) in LoginAty.onCreate leads to bind, which looks
 * up each of the 24 ids through the Finder and stores the view, cast to the field's declared type,
 * into the target. unbind sets the same 24 fields back to null. The two methods must stay in step:
 * a field assigned in bind but not cleared in unbind keeps its view reachable after unbinding.
 */
package com.branovia.m.cet.login;

import android.view.View;

import butterknife.ButterKnife;

import com.branovia.m.cet.R;

/**
 * T accepts LoginAty or a subclass, so one binder serves both. The bound fields are
 * package-private in LoginAty, so this class has to share its package.
 */
public class LoginAty$$ViewBinder<T extends LoginAty> implements ButterKnife.ViewBinder<T> {
  /**
   * For LoginAty the source is the activity itself. Every lookup uses findRequiredView, so an id
   * missing from the layout stops binding with an exception whose message includes the quoted
   * field description. The single local view is reused for each id in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCommonLogin, "field 'tvCommonLogin'");
    // castView converts the found view to the field's declared type, TextView here. A layout
    // element of another type raises an exception that names the field instead of a bare
    // ClassCastException.
    target.tvCommonLogin = finder.castView(view, R.id.tvCommonLogin, "field 'tvCommonLogin'");
    view = finder.findRequiredView(source, R.id.commonViewLine, "field 'commonViewLine'");
    // commonViewLine is declared as a plain View, so no cast is needed and the found view is
    // assigned directly. MsgViewLine below is handled the same way.
    target.commonViewLine = view;
    view = finder.findRequiredView(source, R.id.LLCommonLogin, "field 'LLCommonLogin'");
    target.LLCommonLogin = finder.castView(view, R.id.LLCommonLogin, "field 'LLCommonLogin'");
    view = finder.findRequiredView(source, R.id.tvMsgLogin, "field 'tvMsgLogin'");
    target.tvMsgLogin = finder.castView(view, R.id.tvMsgLogin, "field 'tvMsgLogin'");
    view = finder.findRequiredView(source, R.id.MsgViewLine, "field 'MsgViewLine'");
    target.MsgViewLine = view;
    view = finder.findRequiredView(source, R.id.LLMsgLogin, "field 'LLMsgLogin'");
    target.LLMsgLogin = finder.castView(view, R.id.LLMsgLogin, "field 'LLMsgLogin'");
    view = finder.findRequiredView(source, R.id.commonEt, "field 'commonEt'");
    target.commonEt = finder.castView(view, R.id.commonEt, "field 'commonEt'");
    view = finder.findRequiredView(source, R.id.commonEtIdentify, "field 'commonEtIdentify'");
    target.commonEtIdentify = finder.castView(view, R.id.commonEtIdentify, "field 'commonEtIdentify'");
    view = finder.findRequiredView(source, R.id.LoginActivityTvForget, "field 'LoginActivityTvForget'");
    target.LoginActivityTvForget = finder.castView(view, R.id.LoginActivityTvForget, "field 'LoginActivityTvForget'");
    view = finder.findRequiredView(source, R.id.BtCommonLogin, "field 'BtCommonLogin'");
    target.BtCommonLogin = finder.castView(view, R.id.BtCommonLogin, "field 'BtCommonLogin'");
    // The layout id contains an underscore while the field is LoginActivityLLCommon. The
    // description string carries the field name, so error messages point to the Java field.
    // LoginActivity_LLMsg and login_tv_register follow the same pattern.
    view = finder.findRequiredView(source, R.id.LoginActivity_LLCommon, "field 'LoginActivityLLCommon'");
    target.LoginActivityLLCommon = finder.castView(view, R.id.LoginActivity_LLCommon, "field 'LoginActivityLLCommon'");
    view = finder.findRequiredView(source, R.id.msgEtPhone, "field 'msgEtPhone'");
    target.msgEtPhone = finder.castView(view, R.id.msgEtPhone, "field 'msgEtPhone'");
    view = finder.findRequiredView(source, R.id.msgBtCode, "field 'msgBtCode'");
    target.msgBtCode = finder.castView(view, R.id.msgBtCode, "field 'msgBtCode'");
    view = finder.findRequiredView(source, R.id.msgEtIdentify, "field 'msgEtIdentify'");
    target.msgEtIdentify = finder.castView(view, R.id.msgEtIdentify, "field 'msgEtIdentify'");
    view = finder.findRequiredView(source, R.id.BtMsgLogin, "field 'BtMsgLogin'");
    target.BtMsgLogin = finder.castView(view, R.id.BtMsgLogin, "field 'BtMsgLogin'");
    view = finder.findRequiredView(source, R.id.LoginActivity_LLMsg, "field 'LoginActivityLLMsg'");
    target.LoginActivityLLMsg = finder.castView(view, R.id.LoginActivity_LLMsg, "field 'LoginActivityLLMsg'");
    view = finder.findRequiredView(source, R.id.IVWeiXin, "field 'IVWeiXin'");
    target.IVWeiXin = finder.castView(view, R.id.IVWeiXin, "field 'IVWeiXin'");
    view = finder.findRequiredView(source, R.id.IVXinLang, "field 'IVXinLang'");
    target.IVXinLang = finder.castView(view, R.id.IVXinLang, "field 'IVXinLang'");
    view = finder.findRequiredView(source, R.id.IVQQ, "field 'IVQQ'");
    target.IVQQ = finder.castView(view, R.id.IVQQ, "field 'IVQQ'");
    view = finder.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister'");
    target.loginTvRegister = finder.castView(view, R.id.login_tv_register, "field 'loginTvRegister'");
    view = finder.findRequiredView(source, R.id.nameClear, "field 'nameClear'");
    target.nameClear = finder.castView(view, R.id.nameClear, "field 'nameClear'");
    view = finder.findRequiredView(source, R.id.passwordsClear, "field 'passwordsClear'");
    target.passwordsClear = finder.castView(view, R.id.passwordsClear, "field 'passwordsClear'");
    view = finder.findRequiredView(source, R.id.PhoneClear, "field 'PhoneClear'");
    target.PhoneClear = finder.castView(view, R.id.PhoneClear, "field 'PhoneClear'");
    view = finder.findRequiredView(source, R.id.identifyClear, "field 'identifyClear'");
    target.identifyClear = finder.castView(view, R.id.identifyClear, "field 'identifyClear'");
  }

  /**
   * Clears every reference set in bind, in the same order, so the activity no longer holds its
   * views after unbinding. It does not change the views themselves or their click listeners.
   */
  @Override public void unbind(T target) {
    target.tvCommonLogin = null;
    target.commonViewLine = null;
    target.LLCommonLogin = null;
    target.tvMsgLogin = null;
    target.MsgViewLine = null;
    target.LLMsgLogin = null;
    target.commonEt = null;
    target.commonEtIdentify = null;
    target.LoginActivityTvForget = null;
    target.BtCommonLogin = null;
    target.LoginActivityLLCommon = null;
    target.msgEtPhone = null;
    target.msgBtCode = null;
    target.msgEtIdentify = null;
    target.BtMsgLogin = null;
    target.LoginActivityLLMsg = null;
    target.IVWeiXin = null;
    target.IVXinLang = null;
    target.IVQQ = null;
    target.loginTvRegister = null;
    target.nameClear = null;
    target.passwordsClear = null;
    target.PhoneClear = null;
    target.identifyClear = null;
  }
}
