/*
 * Binds the activity_keyword_error_correction view tree, a LinearLayout root containing one
 * ListView with ID list. inflate builds the tree and hands it to bind, which looks up that single
 * child. It then either wraps root and list in a new instance or throws a NullPointerException
 * naming the ID.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityKeywordErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private ActivityKeywordErrorCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keyword_error_correction, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which receives the root as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordErrorCorrectionBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      // The ListView is searched among the root's descendants, not the root itself, so a layout
      // whose root is the ListView would fail here.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after list has been found.
      return new ActivityKeywordErrorCorrectionBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
