/*
 * Binds the gift item layout, whose root is itself a single ImageView, so the binding has no child
 * fields and getRoot is the only way to reach the view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class ItemGameffOverGiftBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemGameffOverGiftBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameffOverGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameffOverGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_gameff_over_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameffOverGiftBinding bind(@NonNull View rootView) {
    // Explicit guard despite the NonNull annotation, since the annotation alone does not stop a
    // null from arriving at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGameffOverGiftBinding((ImageView) rootView);
  }
}
