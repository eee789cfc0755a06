/*
 * Binds the web view layout: two ImageViews, a ProgressBar, a plain View and the imported WebView
 * class, all under a ConstraintLayout root. Both inflate overloads inflate the layout and call
 * bind, which resolves the five children and throws naming the first one absent. The returned
 * binding exposes each child as a public final field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowLeft;

  @NonNull
  public final ImageView ivShowRight;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View vStatus;

  /**
   * This is the WebView class from the imported SDK package, not android.webkit.WebView, so a
   * child of the platform WebView class with this id fails the cast in bind.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowLeft, @NonNull ImageView ivShowRight,
      @NonNull ProgressBar progressBar, @NonNull View vStatus, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivShowLeft = ivShowLeft;
    this.ivShowRight = ivShowRight;
    this.progressBar = progressBar;
    this.vStatus = vStatus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // ivShowLeft is checked first and webView last; the exception always names the earliest
    // failure in this sequence.
    missingId: {
      id = R.id.iv_show_left;
      ImageView ivShowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLeft == null) {
        break missingId;
      }

      id = R.id.iv_show_right;
      ImageView ivShowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivShowRight == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The id names progressBar and webView are used exactly as written, unlike the underscore
      // style of the other ids.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, ivShowLeft, ivShowRight,
          progressBar, vStatus, webView);
    }
    // id keeps the value assigned just before the break, so the name matches the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
