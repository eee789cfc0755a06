/*
 * Connects WebPaymentAty's single WebView field to its layout view by id. unbind clears that field
 * and throws if it is called a second time.
 */
package com.branovia.m.cet.pay;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;

public class WebPaymentAty_ViewBinding implements Unbinder {
  private WebPaymentAty target;

  public WebPaymentAty_ViewBinding(WebPaymentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebPaymentAty_ViewBinding(WebPaymentAty target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or does not resolve to a WebView.
    target.webveiw = Utils.findRequiredViewAsType(source, R.id.webpayment_webview, "field 'webveiw'", WebView.class);
  }

  @Override
  public void unbind() {
    WebPaymentAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webveiw = null;
  }
}
