/*
 * Binds the articlelistaty layout, a LinearLayout root holding an ADLayout named adl and a
 * LinearLayout named articleDataLL, to final fields. Inflate overloads inflate the layout and
 * delegate to bind. bind looks up the two children in order and either builds the object or throws
 * with the name of the first missing id. ADLayout is a view class from the app's
 * global.advertisement package and is looked up the same way as platform views.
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

public final class ArticlelistatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADLayout adl;

  @NonNull
  public final LinearLayout articleDataLL;

  private ArticlelistatyBinding(@NonNull LinearLayout rootView, @NonNull ADLayout adl,
      @NonNull LinearLayout articleDataLL) {
    this.rootView = rootView;
    this.adl = adl;
    this.articleDataLL = articleDataLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlelistatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlelistatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params and returns
    // the layout root, which is what bind needs; attaching follows only when requested.
    View root = inflater.inflate(R.layout.articlelistaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlelistatyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Setting id before each search lets the shared exit report whichever of adl or articleDataLL
    // was missing first; if adl is absent, articleDataLL is never searched.
    missingId: {
      id = R.id.adl;
      ADLayout adl = ViewBindings.findChildViewById(rootView, id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.articleDataLL;
      LinearLayout articleDataLL = ViewBindings.findChildViewById(rootView, id);
      if (articleDataLL == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ArticlelistatyBinding((LinearLayout) rootView, adl, articleDataLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
