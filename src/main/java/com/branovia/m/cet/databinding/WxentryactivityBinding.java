/*
 * Wraps the root of the wxentryactivity layout, which exposes no child views, so the binding holds
 * nothing but the root returned by getRoot.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class WxentryactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WxentryactivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxentryactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxentryactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done by the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wxentryactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxentryactivityBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only ways bind fails:
    // null gives NullPointerException, and a root of another class gives ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WxentryactivityBinding((RelativeLayout) rootView);
  }
}
