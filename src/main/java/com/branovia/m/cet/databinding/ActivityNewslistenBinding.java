/*
 * Binds the news-listening activity layout, rooted at a LinearLayout, to six typed views. These
 * are a FrameLayout, the general bar, a cover image, a LinearLayout named list and two text views.
 * inflate creates the tree detached, optionally adds it to a parent, and hands it to bind. bind
 * checks each id under the root in a fixed order, returning a binding only when every view is
 * present and otherwise throwing with the name of the first absent id.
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
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityNewslistenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRec;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final ImageView ivRecCover;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView tvRecTip;

  @NonNull
  public final TextView tvRecTitle;

  /**
   * Private: bind is the only path, so every field is set from a view that was verified to exist.
   */
  private ActivityNewslistenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRec,
      @NonNull GeneralBar generalBar, @NonNull ImageView ivRecCover, @NonNull LinearLayout list,
      @NonNull TextView tvRecTip, @NonNull TextView tvRecTitle) {
    this.rootView = rootView;
    this.flRec = flRec;
    this.generalBar = generalBar;
    this.ivRecCover = ivRecCover;
    this.list = list;
    this.tvRecTip = tvRecTip;
    this.tvRecTitle = tvRecTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewslistenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so inflation can build layout params for it, but attaching is left to
   * addView, so root remains the LinearLayout that bind casts.
   */
  @NonNull
  public static ActivityNewslistenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newslisten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewslistenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order here is flRec first, then general_bar, ivRecCover, list, tvRecTip and tvRecTitle.
    // For example, a missing ivRecCover is reported even when list is missing too, because the
    // check stops at the first null.
    missingId: {
      id = R.id.flRec;
      FrameLayout flRec = ViewBindings.findChildViewById(rootView, id);
      if (flRec == null) {
        break missingId;
      }

      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.ivRecCover;
      ImageView ivRecCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecCover == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvRecTip;
      TextView tvRecTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTip == null) {
        break missingId;
      }

      id = R.id.tvRecTitle;
      TextView tvRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTitle == null) {
        break missingId;
      }

      // Success path after six non-null lookups; a non-LinearLayout root throws ClassCastException
      // here.
      return new ActivityNewslistenBinding((LinearLayout) rootView, flRec, generalBar, ivRecCover,
          list, tvRecTip, tvRecTitle);
    }
    // The resource name of the id left by the break forms the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
