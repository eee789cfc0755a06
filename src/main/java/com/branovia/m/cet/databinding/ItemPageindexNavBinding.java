/*
 * Binds the item_pageindex_nav layout, a LinearLayout root holding an image view, imgNav, and a
 * text view, tvNav. bind looks up those two children by id and throws with the first one missing.
 * The third field, rootNav, is the root view itself cast to LinearLayout, so rootNav, rootView and
 * getRoot all refer to one object.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemPageindexNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final LinearLayout rootNav;

  @NonNull
  public final TextView tvNav;

  private ItemPageindexNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNav,
      @NonNull LinearLayout rootNav, @NonNull TextView tvNav) {
    this.rootView = rootView;
    this.imgNav = imgNav;
    this.rootNav = rootNav;
    this.tvNav = tvNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageindexNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageindexNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView call below adds the root, so a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pageindex_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageindexNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_nav;
      ImageView imgNav = ViewBindings.findChildViewById(rootView, id);
      if (imgNav == null) {
        break missingId;
      }

      // No lookup and no break here, because the root is always present. If the tvNav lookup then
      // fails, the reported id is tv_nav, not the root's id.
      LinearLayout rootNav = (LinearLayout) rootView;

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      return new ItemPageindexNavBinding((LinearLayout) rootView, imgNav, rootNav, tvNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
