/*
 * Wraps the inflated writing item layout, a FrameLayout root holding four text views and a linear
 * layout, so callers reach each child through a typed field instead of repeated lookups. Both
 * inflate overloads lead to bind, which looks up every child by id. The binding is built only
 * after all five children are found, and bind throws as soon as one is absent.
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

public final class ItemFragmentWritingT1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout selector;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvImage;

  private ItemFragmentWritingT1Binding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull TextView info, @NonNull LinearLayout selector, @NonNull TextView title,
      @NonNull TextView tvImage) {
    this.rootView = rootView;
    this.content = content;
    this.info = info;
    this.selector = selector;
    this.title = title;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentWritingT1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentWritingT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the view is
    // attached below only on request; if attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_fragment_writing_t1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentWritingT1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a break out of this block id names the first
    // child that could not be found, and later children are not searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemFragmentWritingT1Binding((FrameLayout) rootView, content, info, selector,
          title, tvImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
