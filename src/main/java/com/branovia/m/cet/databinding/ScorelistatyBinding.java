/*
 * Binds the scorelistaty layout to an ADLayout field named adl and a LinearLayout named
 * scoreDataLL, both found under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind builds the holder only when both children are present and otherwise throws a
 * NullPointerException naming the missing one.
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
import com.branovia.m.cet.global.advertisement.ADLayout;

public final class ScorelistatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADLayout adl;

  @NonNull
  public final LinearLayout scoreDataLL;

  private ScorelistatyBinding(@NonNull LinearLayout rootView, @NonNull ADLayout adl,
      @NonNull LinearLayout scoreDataLL) {
    this.rootView = rootView;
    this.adl = adl;
    this.scoreDataLL = scoreDataLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorelistatyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorelistatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is left to the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scorelistaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorelistatyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // adl is looked up before scoreDataLL, so when both are absent only adl is named in the
      // exception.
      id = R.id.adl;
      ADLayout adl = ViewBindings.findChildViewById(rootView, id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.scoreDataLL;
      LinearLayout scoreDataLL = ViewBindings.findChildViewById(rootView, id);
      if (scoreDataLL == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is always reported before the root's
      // type is checked.
      return new ScorelistatyBinding((LinearLayout) rootView, adl, scoreDataLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
