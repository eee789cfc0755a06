/*
 * Ties the item_spoken_commet_popup layout to typed fields: text views tvComment and tvStar under
 * a LinearLayout root. inflate builds the tree from the layout and calls bind on its root. bind
 * returns a binding holding both views, or throws when either is absent, naming it. A tree
 * inflated elsewhere can go straight to bind.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemSpokenCommetPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvStar;

  private ItemSpokenCommetPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpokenCommetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpokenCommetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the return is the popup item's root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_spoken_commet_popup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpokenCommetPopupBinding bind(@NonNull View rootView) {
    int id;
    // tvComment is checked before tvStar; if both were missing, the message names tvComment.
    missingId: {
      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new ItemSpokenCommetPopupBinding((LinearLayout) rootView, tvComment, tvStar);
    }
    // Reports the missing view by its full resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
