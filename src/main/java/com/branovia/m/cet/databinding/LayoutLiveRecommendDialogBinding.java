/*
 * Binds a layout rooted in a LinearLayout that holds an ImageView, a RecyclerView and a TextView.
 * The inflate overloads produce the root view and pass it to bind. bind finds the three children
 * by ID and either returns the holder or throws a NullPointerException naming the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class LayoutLiveRecommendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseRecommendDialog;

  /**
   * Only the RecyclerView reference is captured here. Neither bind nor the constructor sets an
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRecommendDialog;

  @NonNull
  public final TextView tvNoticeRecommendDialog;

  private LayoutLiveRecommendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseRecommendDialog, @NonNull RecyclerView recyclerRecommendDialog,
      @NonNull TextView tvNoticeRecommendDialog) {
    this.rootView = rootView;
    this.ivCloseRecommendDialog = ivCloseRecommendDialog;
    this.recyclerRecommendDialog = recyclerRecommendDialog;
    this.tvNoticeRecommendDialog = tvNoticeRecommendDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. A given parent only shapes the
    // root's layout params until addView runs.
    View root = inflater.inflate(R.layout.layout_live_recommend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRecommendDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so a break leaves it naming the missing
    // view. Example: if recycler_recommend_dialog is absent, the first lookup succeeds, id is set
    // to that ID, and the third lookup never runs.
    missingId: {
      id = R.id.iv_close_recommend_dialog;
      ImageView ivCloseRecommendDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRecommendDialog == null) {
        break missingId;
      }

      id = R.id.recycler_recommend_dialog;
      RecyclerView recyclerRecommendDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendDialog == null) {
        break missingId;
      }

      id = R.id.tv_notice_recommend_dialog;
      TextView tvNoticeRecommendDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeRecommendDialog == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a LinearLayout or this
      // cast throws.
      return new LayoutLiveRecommendDialogBinding((LinearLayout) rootView, ivCloseRecommendDialog,
          recyclerRecommendDialog, tvNoticeRecommendDialog);
    }
    // Resolves the ID left by the break into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
