/*
 * Binds seven required children of the zhanggui_fragment layout to final fields, among them a
 * GeneralBar, a NestedScrollView, a RecyclerView and the progress views. Both inflate overloads
 * lead into bind, which looks the children up in a fixed order and stops at the first id it cannot
 * find. The binding keeps no state beyond these references, so each instance belongs to the one
 * view tree it was bound from.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ZhangguiFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout downloadfl;

  /**
   * The view under general_bar must be a GeneralBar; the generic lookup assigns it directly, so a
   * view of another class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final NestedScrollView nsvWord;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final FrameLayout progressBg;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView rvWordview;

  private ZhangguiFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout downloadfl, @NonNull GeneralBar generalBar,
      @NonNull NestedScrollView nsvWord, @NonNull LinearLayout progress,
      @NonNull FrameLayout progressBg, @NonNull TextView progressText,
      @NonNull RecyclerView rvWordview) {
    this.rootView = rootView;
    this.downloadfl = downloadfl;
    this.generalBar = generalBar;
    this.nsvWord = nsvWord;
    this.progress = progress;
    this.progressBg = progressBg;
    this.progressText = progressText;
    this.rvWordview = rvWordview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhangguiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params; a caller that attaches it later
    // supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhangguiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so bind always receives the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.zhanggui_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhangguiFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order, so with downloadfl and rv_wordview both absent only downloadfl
    // is reported; reordering these blocks changes which id the exception names.
    missingId: {
      id = R.id.downloadfl;
      FrameLayout downloadfl = ViewBindings.findChildViewById(rootView, id);
      if (downloadfl == null) {
        break missingId;
      }

      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.nsv_word;
      NestedScrollView nsvWord = ViewBindings.findChildViewById(rootView, id);
      if (nsvWord == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBg;
      FrameLayout progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rv_wordview;
      RecyclerView rvWordview = ViewBindings.findChildViewById(rootView, id);
      if (rvWordview == null) {
        break missingId;
      }

      // Each field comes from a lookup that passed its null check, so none of the @NonNull fields
      // can hold null; the root must still be a RelativeLayout or this cast throws.
      return new ZhangguiFragmentBinding((RelativeLayout) rootView, downloadfl, generalBar, nsvWord,
          progress, progressBg, progressText, rvWordview);
    }
    // getResourceName gives the full name, for example "com.branovia.m.cet:id/progress" when
    // progress is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
