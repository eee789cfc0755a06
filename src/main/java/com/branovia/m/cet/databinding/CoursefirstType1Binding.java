/*
 * Binds the coursefirst_type1 layout through the view-binding API, holding a LinearLayout root, a
 * top guide view, a top row, and tvGo and tvTitle text views. inflate always inflates without
 * attaching, then adds the view to the parent itself when asked, and finally calls bind. bind
 * looks up each child by id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names that resource. On success the constructor stores the views, and
 * the root field and getRoot both refer to the inflated view.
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

public final class CoursefirstType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View guideTop;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as rootView, exposed publicly as a typed field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private CoursefirstType1Binding(@NonNull LinearLayout rootView, @NonNull View guideTop,
      @NonNull LinearLayout llTop, @NonNull LinearLayout root, @NonNull TextView tvGo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideTop = guideTop;
    this.llTop = llTop;
    this.root = root;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursefirstType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursefirstType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params; attaching is done
    // separately below so bind always receives the inflated layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.coursefirst_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursefirstType1Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out with id still holding the resource that was
    // not found, which the code after the block reports.
    missingId: {
      id = R.id.guideTop;
      View guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root needs no lookup; it is the view passed in, cast to LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every argument is non-null as the
      // annotations require.
      return new CoursefirstType1Binding((LinearLayout) rootView, guideTop, llTop, root, tvGo,
          tvTitle);
    }
    // Turns the id left by the last lookup into its resource name, for example the name for
    // R.id.tvGo if that view was absent, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
