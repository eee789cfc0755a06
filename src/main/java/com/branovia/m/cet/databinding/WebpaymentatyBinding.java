/*
 * Binds the webpaymentaty layout, a LinearLayout root holding one WebView. The inflate overloads
 * build the tree, and bind looks up webpayment_webview. It either returns the binding or throws a
 * NullPointerException naming the id when the WebView is absent.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class WebpaymentatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; it is found among the root's descendants and is never the root
   * itself.
   */
  @NonNull
  public final WebView webpaymentWebview;

  private WebpaymentatyBinding(@NonNull LinearLayout rootView, @NonNull WebView webpaymentWebview) {
    this.rootView = rootView;
    this.webpaymentWebview = webpaymentWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpaymentatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebpaymentatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.webpaymentaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpaymentatyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.webpayment_webview;
      WebView webpaymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (webpaymentWebview == null) {
        break missingId;
      }

      // The root is cast after the WebView is found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new WebpaymentatyBinding((LinearLayout) rootView, webpaymentWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
