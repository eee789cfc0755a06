/*
 * Binds the directseeding_chatadapter_view layout, a LinearLayout holding two sub-layouts with the
 * IDs left and right. It exposes them as DirectseedingChatadapterLeftlayoutBinding and
 * DirectseedingChatadapterRightlayoutBinding. bind finds each sub-layout's root by ID and hands it
 * to that binding's own bind. A missing view inside either sub-layout therefore throws with the
 * inner view's ID, while a missing left or right child throws with left or right.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class DirectseedingChatadapterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the child with ID left; its getRoot returns that child, not this binding's root.
   */
  @NonNull
  public final DirectseedingChatadapterLeftlayoutBinding left;

  @NonNull
  public final DirectseedingChatadapterRightlayoutBinding right;

  private DirectseedingChatadapterViewBinding(@NonNull LinearLayout rootView,
      @NonNull DirectseedingChatadapterLeftlayoutBinding left,
      @NonNull DirectseedingChatadapterRightlayoutBinding right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectseedingChatadapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectseedingChatadapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the view passed to bind.
    View root = inflater.inflate(R.layout.directseeding_chatadapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectseedingChatadapterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      // Runs before the right lookup, so an incomplete left sub-layout throws here and right is
      // never looked up.
      DirectseedingChatadapterLeftlayoutBinding binding_left = DirectseedingChatadapterLeftlayoutBinding.bind(left);

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      DirectseedingChatadapterRightlayoutBinding binding_right = DirectseedingChatadapterRightlayoutBinding.bind(right);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DirectseedingChatadapterViewBinding((LinearLayout) rootView, binding_left,
          binding_right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
