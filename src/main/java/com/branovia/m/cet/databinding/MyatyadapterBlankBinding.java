/*
 * Binds the myatyadapter_blank layout, a bare LinearLayout with no child fields, so the binding
 * carries only its root.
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

public final class MyatyadapterBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyatyadapterBlankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyatyadapterBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyatyadapterBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myatyadapter_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyatyadapterBlankBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view of any class other than LinearLayout throws ClassCastException at this cast.
    return new MyatyadapterBlankBinding((LinearLayout) rootView);
  }
}
