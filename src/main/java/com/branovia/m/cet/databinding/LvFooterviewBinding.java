/*
 * Wraps the lv_footerview layout, whose root LinearLayout is the only view it holds, so binding is
 * a null check and a cast. Both inflate overloads end in bind, and the one-argument form leaves
 * the root detached.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class LvFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LvFooterviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view the layout root rather
    // than the parent. If attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.lv_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvFooterviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LvFooterviewBinding((LinearLayout) rootView);
  }
}
