/*
 * Gives typed access to the item_fragment_reading_t2 layout: text views info, title and trouble
 * and LinearLayouts rating and selector under a FrameLayout root. inflate builds the tree
 * detached, adds it to parent only when asked, and delegates to bind. bind resolves the five
 * children in a fixed order and throws with the name of the first id not found.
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

public final class ItemFragmentReadingT2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info;

  /**
   * Shares its type with selector; bind tells the two apart only by id.
   */
  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final LinearLayout selector;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trouble;

  /**
   * Called only from bind after every lookup succeeds, so no field is left null.
   */
  private ItemFragmentReadingT2Binding(@NonNull FrameLayout rootView, @NonNull TextView info,
      @NonNull LinearLayout rating, @NonNull LinearLayout selector, @NonNull TextView title,
      @NonNull TextView trouble) {
    this.rootView = rootView;
    this.info = info;
    this.rating = rating;
    this.selector = selector;
    this.title = title;
    this.trouble = trouble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentReadingT2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentReadingT2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps parent-derived layout params; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_reading_t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentReadingT2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first break, so when rating and trouble are both missing, the error
    // names rating only.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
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

      id = R.id.trouble;
      TextView trouble = ViewBindings.findChildViewById(rootView, id);
      if (trouble == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ItemFragmentReadingT2Binding((FrameLayout) rootView, info, rating, selector, title,
          trouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
