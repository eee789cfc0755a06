/*
 * Binds layout_image_dialog, rooted at a LinearLayout, to an image, a dismiss image and the root
 * itself exposed as llRoot. inflate creates the tree, optionally attaches it, and calls bind. bind
 * looks up the two images by ID and throws, naming the first absent one; otherwise it builds a
 * binding in which rootView and llRoot are the same object.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class LayoutImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDismiss;

  /**
   * Always the same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  private LayoutImageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageDismiss, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.image = image;
    this.imageDismiss = imageDismiss;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root itself is returned for binding, and parent
    // only supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_image_dialog, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageDialogBinding bind(@NonNull View rootView) {
    // Records the first missing view ID for the error message.
    int id;
    missingId: {
      // If both images are absent, the error names image, since it is checked first.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView imageDismiss = ViewBindings.findChildViewById(rootView, R.id.image_dismiss);
      if (imageDismiss == null) {
        id = R.id.image_dismiss;
        break missingId;
      }

      // Taken by cast because findChildViewById looks only below rootView and cannot return the
      // root. A root of another type throws ClassCastException here, after both image lookups.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The second cast of rootView yields the same object as llRoot, so both fields refer to one
      // view.
      return new LayoutImageDialogBinding((LinearLayout) rootView, image, imageDismiss, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
