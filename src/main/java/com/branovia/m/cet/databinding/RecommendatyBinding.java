/*
 * Binds the recommendaty layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up dataLL and general_bar under that root and keeps them, with the root, in
 * final fields. A holder is created only after every required child is found; otherwise bind
 * throws a NullPointerException that names the first view it could not find.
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
import com.branovia.m.cet.global.view.GeneralBar;

public final class RecommendatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLL;

  @NonNull
  public final GeneralBar generalBar;

  private RecommendatyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLL,
      @NonNull GeneralBar generalBar) {
    this.rootView = rootView;
    this.dataLL = dataLL;
    this.generalBar = generalBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while false keeps the inflater
    // from attaching it. Attachment happens just below and only when attachToParent is true, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recommendaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendatyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      id = R.id.dataLL;
      LinearLayout dataLL = ViewBindings.findChildViewById(rootView, id);
      if (dataLL == null) {
        break missingId;
      }

      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout could fail the cast.
      return new RecommendatyBinding((LinearLayout) rootView, dataLL, generalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
