/*
 * Binds the recommenddataview layout, whose LinearLayout root holds an icon image and the install,
 * intro and name text views. Both inflate overloads end in bind, and bind can also wrap a root
 * that is already inflated. bind looks up each child under the root in a fixed order and builds
 * the holder only when all four are present. The first one missing ends the lookups and turns into
 * a NullPointerException that carries that view's resource name.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class RecommenddataviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView install;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  private RecommenddataviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView install, @NonNull TextView intro, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.install = install;
    this.intro = intro;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommenddataviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommenddataviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false means the inflater never adds the view
    // itself. The addView below is then the only place the view is attached, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommenddataview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommenddataviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // The checks run icon, install, intro, name and stop at the first null. If both install and
      // name are absent, the message names install only, and intro and name are never looked up.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.install;
      TextView install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RecommenddataviewBinding((LinearLayout) rootView, icon, install, intro, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
