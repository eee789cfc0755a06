/*
 * Binds the outer reading layout, rooted at a LinearLayout, to its pager, toggle icon, article
 * container and article WebView. inflate builds the layout and forwards its root to bind. bind
 * resolves the four children in order and either constructs the binding or throws naming the first
 * id it could not find. The fields are final, so a binding stays tied to the hierarchy it was
 * created from.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;

public final class FragmentReadingOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager innerPager;

  @NonNull
  public final ImageView ivToggleArticle;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final WebView wbArticle;

  private FragmentReadingOuterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager innerPager, @NonNull ImageView ivToggleArticle,
      @NonNull LinearLayout llArticle, @NonNull WebView wbArticle) {
    this.rootView = rootView;
    this.innerPager = innerPager;
    this.ivToggleArticle = ivToggleArticle;
    this.llArticle = llArticle;
    this.wbArticle = wbArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps bind working on the layout root,
    // instead of the parent that a true flag would make the inflater return.
    View root = inflater.inflate(R.layout.fragment_reading_outer, parent, false);
    // A true flag with a null parent fails at addView, since the parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingOuterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest, with innerPager checked before the others.
      id = R.id.innerPager;
      ViewPager innerPager = ViewBindings.findChildViewById(rootView, id);
      if (innerPager == null) {
        break missingId;
      }

      id = R.id.ivToggleArticle;
      ImageView ivToggleArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleArticle == null) {
        break missingId;
      }

      id = R.id.llArticle;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.wbArticle;
      WebView wbArticle = ViewBindings.findChildViewById(rootView, id);
      if (wbArticle == null) {
        break missingId;
      }

      return new FragmentReadingOuterBinding((LinearLayout) rootView, innerPager, ivToggleArticle,
          llArticle, wbArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
