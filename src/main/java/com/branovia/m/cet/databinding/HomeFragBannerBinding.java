/*
 * Wraps home_frag_banner, whose root view is itself the banner, so no child lookup is done.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class HomeFragBannerBinding implements ViewBinding {
  private final MZBannerView rootView;

  public final MZBannerView bannerView;

  private HomeFragBannerBinding(MZBannerView rootView, MZBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  public MZBannerView getRoot() {
    return rootView;
  }

  public static HomeFragBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.home_frag_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragBannerBinding bind(View rootView) {
    // An explicit null check takes the place of the missing-ID path used elsewhere, since there is
    // no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerView and rootView are the same object. A root of another type makes this cast throw
    // ClassCastException.
    MZBannerView bannerView = (MZBannerView) rootView;

    return new HomeFragBannerBinding((MZBannerView) rootView, bannerView);
  }
}
