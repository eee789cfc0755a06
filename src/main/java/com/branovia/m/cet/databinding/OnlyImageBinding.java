/*
 * Wraps the only_image layout, whose root is itself a CroppedImageView, so rootView and ivPic are
 * the same object. inflate builds the view and hands it to bind, which casts the root instead of
 * searching children.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.vodcourse.CroppedImageView;

public final class OnlyImageBinding implements ViewBinding {
  @NonNull
  private final CroppedImageView rootView;

  @NonNull
  public final CroppedImageView ivPic;

  private OnlyImageBinding(@NonNull CroppedImageView rootView, @NonNull CroppedImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public CroppedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.only_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyImageBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail first, so a null root is rejected explicitly
    // with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here rather than a missing-ID exception.
    CroppedImageView ivPic = (CroppedImageView) rootView;

    return new OnlyImageBinding((CroppedImageView) rootView, ivPic);
  }
}
