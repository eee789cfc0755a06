/*
 * Binds the abroadmsgspinnerview layout, exposing its LinearLayout root and the single TextView
 * with id abroadDropDownTv. Callers either inflate a fresh copy through the two inflate overloads
 * or wrap an already inflated view with bind. Both paths run the same single lookup and share its
 * failure handling.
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

public final class AbroadmsgspinnerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abroadDropDownTv;

  private AbroadmsgspinnerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abroadDropDownTv) {
    this.rootView = rootView;
    this.abroadDropDownTv = abroadDropDownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbroadmsgspinnerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbroadmsgspinnerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abroadmsgspinnerview, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the caller must then pass a non-null parent, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbroadmsgspinnerviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants. When the view is missing,
    // the break leaves id set to abroadDropDownTv for the message below.
    missingId: {
      id = R.id.abroadDropDownTv;
      TextView abroadDropDownTv = ViewBindings.findChildViewById(rootView, id);
      if (abroadDropDownTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AbroadmsgspinnerviewBinding((LinearLayout) rootView, abroadDropDownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
