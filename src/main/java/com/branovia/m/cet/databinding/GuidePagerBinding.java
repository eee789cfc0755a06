/*
 * Binds guide_pager, whose RelativeLayout root holds one ViewPager. bind is the single place where
 * the pager is found and checked, and both inflate overloads call it.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;

public final class GuidePagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewPager viewpager;

  private GuidePagerBinding(RelativeLayout rootView, ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GuidePagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuidePagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuidePagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.viewpager;
      // findChildViewById searches below rootView, so the pager may sit at any depth inside the
      // root.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException instead of the
      // NullPointerException used for a missing pager.
      return new GuidePagerBinding((RelativeLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
