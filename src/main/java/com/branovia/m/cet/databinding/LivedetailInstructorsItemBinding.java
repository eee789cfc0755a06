/*
 * Wraps the livedetail_instructors_item layout in typed view references. Either inflate overload
 * inflates the layout and hands its root to bind. A caller that already holds an inflated root can
 * call bind directly. bind looks up two image and two text children by id in a fixed order, and
 * builds the object only when all four are found; the first id not found ends the lookup with an
 * exception naming it.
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

public final class LivedetailInstructorsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so every instance comes from bind after all four children were found; the fields are
   * final and never reassigned.
   */
  private LivedetailInstructorsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPoint, @NonNull ImageView ivPreview, @NonNull TextView tvInfo,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivPreview = ivPreview;
    this.tvInfo = tvInfo;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivedetailInstructorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivedetailInstructorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below with addView, so with
    // attachToParent true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.livedetail_instructors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivedetailInstructorsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast with ClassCastException
      // even when all four ids were found.
      return new LivedetailInstructorsItemBinding((LinearLayout) rootView, ivPoint, ivPreview,
          tvInfo, tvPoint);
    }
    // Reached only through a break, with id still set to the failed lookup: if iv_point is found
    // but iv_preview is not, the message ends in id/iv_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
