/*
 * Holds typed references to the views of the modelessayaty layout: a LinearLayout root with the
 * text views backList, tvTitle and who, a toolbar, and an AlignTextView for essayTv. Both inflate
 * overloads end in bind. Bind resolves every child by ID once and passes them to the private
 * constructor, so a binding exists only when all five were found. Callers then use getRoot and the
 * public final fields without further lookups.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.reading.AlignTextView;

public final class ModelessayatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backList;

  @NonNull
  public final AlignTextView essayTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView who;

  private ModelessayatyBinding(@NonNull LinearLayout rootView, @NonNull TextView backList,
      @NonNull AlignTextView essayTv, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView who) {
    this.rootView = rootView;
    this.backList = backList;
    this.essayTv = essayTv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.who = who;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelessayatyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelessayatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs and casts. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.modelessayaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelessayatyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backList;
      TextView backList = ViewBindings.findChildViewById(rootView, id);
      if (backList == null) {
        break missingId;
      }

      id = R.id.essayTv;
      AlignTextView essayTv = ViewBindings.findChildViewById(rootView, id);
      if (essayTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.who;
      TextView who = ViewBindings.findChildViewById(rootView, id);
      if (who == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree whose top view is another type fails here with
      // ClassCastException.
      return new ModelessayatyBinding((LinearLayout) rootView, backList, essayTv, toolbar, tvTitle,
          who);
    }
    // id still holds the last ID tried, so only the first missing view is named: a tree lacking
    // both tvTitle and who yields a message ending in ':id/tvTitle'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
