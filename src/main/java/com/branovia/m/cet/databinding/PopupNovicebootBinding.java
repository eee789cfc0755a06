/*
 * Wraps the popup_noviceboot layout. inflate builds it, and bind finds imgLeft, rl and the
 * StateButton sure by id, in that order, before the private constructor stores them with the
 * RelativeLayout root. Any absent view makes bind throw a NullPointerException naming its id, so a
 * returned binding has all three set.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.StateButton;

public final class PopupNovicebootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final StateButton sure;

  private PopupNovicebootBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout rl, @NonNull StateButton sure) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.rl = rl;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNovicebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNovicebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params and
    // still hands bind the popup's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_noviceboot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNovicebootBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, so that id names it.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sure;
      // The StateButton type is taken from the variable, so a different view class under this id
      // throws ClassCastException at the assignment rather than being reported as missing.
      StateButton sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all three lookups have
      // succeeded.
      return new PopupNovicebootBinding((RelativeLayout) rootView, imgLeft, rl, sure);
    }
    // If only sure is absent, img_left and rl are found first, id is R.id.sure, and the message
    // names sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
