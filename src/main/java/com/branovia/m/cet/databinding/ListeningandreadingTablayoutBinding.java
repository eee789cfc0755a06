/*
 * Binds R.layout.listeningandreading_tablayout to a TextView field, a plain View field and its
 * root. inflate builds the tree and passes its root to bind, which checks both ids before the
 * private constructor runs, so neither child field is ever null.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ListeningandreadingTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, obtained by a cast in bind, not a child view.
   */
  @NonNull
  public final ConstraintLayout aboutaytMainhead;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabTitle;

  private ListeningandreadingTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutaytMainhead, @NonNull View tabIndicator,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.aboutaytMainhead = aboutaytMainhead;
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningandreadingTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningandreadingTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; attaching, if requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.listeningandreading_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningandreadingTablayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tabIndicator is checked before tabTitle, so when both are missing the error names
    // tabIndicator only.
    missingId: {
      ConstraintLayout aboutaytMainhead = (ConstraintLayout) rootView;

      id = R.id.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ListeningandreadingTablayoutBinding((ConstraintLayout) rootView, aboutaytMainhead,
          tabIndicator, tabTitle);
    }
    // Reached only by break; getResourceName converts the id left in id to its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
