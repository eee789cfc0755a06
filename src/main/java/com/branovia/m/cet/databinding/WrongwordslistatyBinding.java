/*
 * Holds typed references to the views of the wrongwordslistaty layout, so callers reach them as
 * fields instead of by id lookup. Either inflate overload builds the layout and hands its root to
 * bind. bind can also be called on a view that is already inflated; it finds each required child
 * by id and fails on the first one absent. The header child is passed on to
 * GeneralatyHeadBinding.bind, so mainTitle holds a binding object, not a plain view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class WrongwordslistatyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under the mainTitle id, not that view itself.
   */
  @NonNull
  public final GeneralatyHeadBinding mainTitle;

  @NonNull
  public final Button wrongWordsBt;

  @NonNull
  public final ListView wrongWordsLV;

  @NonNull
  public final TextView wrongWordsTv;

  @NonNull
  public final TextView wrongWordsTvMsg;

  private WrongwordslistatyBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralatyHeadBinding mainTitle, @NonNull Button wrongWordsBt,
      @NonNull ListView wrongWordsLV, @NonNull TextView wrongWordsTv,
      @NonNull TextView wrongWordsTvMsg) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.wrongWordsBt = wrongWordsBt;
    this.wrongWordsLV = wrongWordsLV;
    this.wrongWordsTv = wrongWordsTv;
    this.wrongWordsTvMsg = wrongWordsTvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongwordslistatyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongwordslistatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a given parent only supplies layout params here, and
    // attaching is done separately below, so bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.wrongwordslistaty, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongwordslistatyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mainTitle;
      View mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }
      GeneralatyHeadBinding binding_mainTitle = GeneralatyHeadBinding.bind(mainTitle);

      id = R.id.wrongWordsBt;
      Button wrongWordsBt = ViewBindings.findChildViewById(rootView, id);
      if (wrongWordsBt == null) {
        break missingId;
      }

      id = R.id.wrongWordsLV;
      ListView wrongWordsLV = ViewBindings.findChildViewById(rootView, id);
      if (wrongWordsLV == null) {
        break missingId;
      }

      id = R.id.wrongWordsTv;
      TextView wrongWordsTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongWordsTv == null) {
        break missingId;
      }

      id = R.id.wrongWordsTvMsg;
      TextView wrongWordsTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (wrongWordsTvMsg == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new WrongwordslistatyBinding((RelativeLayout) rootView, binding_mainTitle, wrongWordsBt,
          wrongWordsLV, wrongWordsTv, wrongWordsTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
