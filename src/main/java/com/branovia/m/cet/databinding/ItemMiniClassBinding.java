/*
 * Wraps the item_mini_class layout, a LinearLayout root with five required TextViews, and exposes
 * each one as a final field named after its layout id. inflate creates the views and calls bind.
 * bind runs five lookups in the order beginend, btn, status, tip, title, and calls the private
 * constructor only after all of them succeed. Callers that already have the inflated view can call
 * bind themselves.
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

public final class ItemMiniClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginend;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ItemMiniClassBinding(@NonNull LinearLayout rootView, @NonNull TextView beginend,
      @NonNull TextView btn, @NonNull TextView status, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.beginend = beginend;
    this.btn = btn;
    this.status = status;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mini_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check exits the block with break and skips the remaining lookups; id is what the
    // error path reads to name the view.
    missingId: {
      id = R.id.beginend;
      TextView beginend = ViewBindings.findChildViewById(rootView, id);
      if (beginend == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, then beginend, btn, status, tip, title.
      // All five are TextViews, so a swap would still compile.
      return new ItemMiniClassBinding((LinearLayout) rootView, beginend, btn, status, tip, title);
    }
    // Example: a layout lacking only status passes beginend and btn, breaks at status, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
