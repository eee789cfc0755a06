/*
 * Ties the item_reading_list layout to typed fields: text views info, records and title, plus a
 * LinearLayout selector, all under a FrameLayout root. inflate builds the tree from that layout
 * and hands its root to bind. bind finds the four views by ID and returns a binding with them, or
 * throws at the first absent one. Unlike the other item bindings here, getRoot returns a
 * FrameLayout, so callers expecting a LinearLayout root must not assume one.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemReadingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView records;

  /**
   * Typed as LinearLayout, so the view with this ID must be one; a view of another type in its
   * place would fail when the lookup result is used as this type.
   */
  @NonNull
  public final LinearLayout selector;

  @NonNull
  public final TextView title;

  private ItemReadingListBinding(@NonNull FrameLayout rootView, @NonNull TextView info,
      @NonNull TextView records, @NonNull LinearLayout selector, @NonNull TextView title) {
    this.rootView = rootView;
    this.info = info;
    this.records = records;
    this.selector = selector;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value on the item root; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.item_reading_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingListBinding bind(@NonNull View rootView) {
    int id;
    // Checks go info, records, selector, title; a null at any step breaks out with id left on that
    // step's ID.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.records;
      TextView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.selector;
      LinearLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ItemReadingListBinding((FrameLayout) rootView, info, records, selector, title);
    }
    // The message holds the resource name of the first missing view, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
