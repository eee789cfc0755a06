/*
 * Binds the gameindexgvview layout, a LinearLayout root with one TextView, so the text can be set
 * without a lookup each time. With a single required child, bind checks it directly instead of
 * using a labeled block.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class GameindexgvviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gvTv;

  /**
   * The constructor is private; bind supplies gvTv only after confirming it is non-null.
   */
  private GameindexgvviewBinding(@NonNull LinearLayout rootView, @NonNull TextView gvTv) {
    this.rootView = rootView;
    this.gvTv = gvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameindexgvviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameindexgvviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done separately so that bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.gameindexgvview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameindexgvviewBinding bind(@NonNull View rootView) {
    TextView gvTv = ViewBindings.findChildViewById(rootView, R.id.gvTv);
    if (gvTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gvTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root given to bind is not a LinearLayout.
    return new GameindexgvviewBinding((LinearLayout) rootView, gvTv);
  }
}
