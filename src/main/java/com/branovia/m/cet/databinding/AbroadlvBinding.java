/*
 * Wraps the abroadlv layout so callers get its root LinearLayout and the one ImageView inside it
 * without looking either up by id. Both inflate overloads end in bind, which resolves the child
 * once and then either builds the binding or throws an exception naming the missing id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class AbroadlvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abroadIv;

  private AbroadlvBinding(@NonNull LinearLayout rootView, @NonNull ImageView abroadIv) {
    this.rootView = rootView;
    this.abroadIv = abroadIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbroadlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbroadlvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachment off even when the caller asked to attach, so parent only supplies
    // layout parameters here and the view is added by hand below. Parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.abroadlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbroadlvBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.abroadIv;
      ImageView abroadIv = ViewBindings.findChildViewById(rootView, id);
      if (abroadIv == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AbroadlvBinding((LinearLayout) rootView, abroadIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
