/*
 * Binds R.layout.activity_gameff_index, whose root is a FrameLayout, not a LinearLayout. The root
 * holds a background ImageView, two LinearLayouts llStart1 and llStart2, and three TextViews
 * tvRankListFive, tvRankListTwo and tvWrongWord. The inflate overloads build the tree and delegate
 * to bind. bind finds all six children in order and only then constructs the binding, so a
 * returned instance has no null fields.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * getRoot returns a FrameLayout here, so code that uses the root directly gets the frame and not a
 * linear container.
 */
public final class ActivityGameffIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llStart1;

  @NonNull
  public final LinearLayout llStart2;

  @NonNull
  public final TextView tvRankListFive;

  @NonNull
  public final TextView tvRankListTwo;

  @NonNull
  public final TextView tvWrongWord;

  private ActivityGameffIndexBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llStart1, @NonNull LinearLayout llStart2,
      @NonNull TextView tvRankListFive, @NonNull TextView tvRankListTwo,
      @NonNull TextView tvWrongWord) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llStart1 = llStart1;
    this.llStart2 = llStart2;
    this.tvRankListFive = tvRankListFive;
    this.tvRankListTwo = tvRankListTwo;
    this.tvWrongWord = tvWrongWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameffIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameffIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout is what comes back. The separate addView requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gameff_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameffIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run ivBg, llStart1, llStart2, tvRankListFive, tvRankListTwo, tvWrongWord. If
    // llStart2 and tvWrongWord were both missing, id would be R.id.llStart2 at the break, and the
    // message would name only llStart2.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llStart1;
      // A view with id llStart1 that is not a LinearLayout fails with ClassCastException at this
      // assignment. This happens because the generic lookup result is cast implicitly.
      LinearLayout llStart1 = ViewBindings.findChildViewById(rootView, id);
      if (llStart1 == null) {
        break missingId;
      }

      id = R.id.llStart2;
      LinearLayout llStart2 = ViewBindings.findChildViewById(rootView, id);
      if (llStart2 == null) {
        break missingId;
      }

      id = R.id.tvRankListFive;
      TextView tvRankListFive = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListFive == null) {
        break missingId;
      }

      id = R.id.tvRankListTwo;
      TextView tvRankListTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListTwo == null) {
        break missingId;
      }

      id = R.id.tvWrongWord;
      TextView tvWrongWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongWord == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new ActivityGameffIndexBinding((FrameLayout) rootView, ivBg, llStart1, llStart2,
          tvRankListFive, tvRankListTwo, tvWrongWord);
    }
    // Reached only by a break; the resource name of the id left set becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
