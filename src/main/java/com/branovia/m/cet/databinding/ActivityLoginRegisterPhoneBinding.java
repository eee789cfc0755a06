/*
 * Binds the activity_login_register_phone layout, whose only bound child is a GeneralBar found
 * under general_bar. inflate creates the tree and passes its root to bind. bind returns a binding
 * only if that view exists, and otherwise throws a NullPointerException naming the id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityLoginRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and never null once constructed, because bind throws before calling the constructor if
   * the lookup fails.
   */
  @NonNull
  public final GeneralBar generalBar;

  private ActivityLoginRegisterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBar generalBar) {
    this.rootView = rootView;
    this.generalBar = generalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // With a single lookup, any failure always reports general_bar.
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // after the child was found.
      return new ActivityLoginRegisterPhoneBinding((ConstraintLayout) rootView, generalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
