/*
 * Binds the guide_5itemview layout, a ConstraintLayout root with one image view and two text
 * views. bind looks each one up once and then holds it in a final field. The inflate overloads
 * differ only in whether a parent is given, and both end in bind.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class Guide5itemviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTop;

  public final TextView tvCet4;

  public final TextView tvCet6;

  private Guide5itemviewBinding(ConstraintLayout rootView, ImageView ivTop, TextView tvCet4,
      TextView tvCet6) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCet4 = tvCet4;
    this.tvCet6 = tvCet6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Guide5itemviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Guide5itemviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The view is added afterwards, and
    // only when asked.
    View root = inflater.inflate(R.layout.guide_5itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Guide5itemviewBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if tv_cet4 is absent, id
    // is still R.id.tv_cet4 at the break, so the message names that view and the image already
    // found is dropped.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cet4;
      TextView tvCet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCet4 == null) {
        break missingId;
      }

      id = R.id.tv_cet6;
      TextView tvCet6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCet6 == null) {
        break missingId;
      }

      return new Guide5itemviewBinding((ConstraintLayout) rootView, ivTop, tvCet4, tvCet6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
