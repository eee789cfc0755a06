/*
 * Holds typed references to the views of the item_diary layout, so callers reach them without
 * repeated lookups. inflate builds the view tree without attaching it, adds it to a parent only on
 * request, and hands it to bind. bind finds each required child by id and either returns a filled
 * binding or throws naming the first id it could not find. All references are fixed once
 * construction ends, and the outermost view must be a FrameLayout.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View vTag;

  private ItemDiaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTag,
      @NonNull FrameLayout root, @NonNull TextView tvIntro, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.root = root;
    this.tvIntro = tvIntro;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the layout's root layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so attaching happens below through addView, while parent still shapes the
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a FrameLayout fails this cast with
      // ClassCastException rather than with the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      return new ItemDiaryBinding((FrameLayout) rootView, ivTag, root, tvIntro, tvTag, tvTime,
          tvTitle, vTag);
    }
    // Turns the numeric id into its package:type/entry name; if only tvTime is absent, the message
    // ends with its id/tvTime entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
