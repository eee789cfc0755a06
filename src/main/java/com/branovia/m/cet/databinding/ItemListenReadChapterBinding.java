/*
 * Binds the listen-and-read chapter item, a ConstraintLayout root with four text views. bind casts
 * the root, then looks up each text view by id, throwing with the resource name of the first one
 * missing. The public root field and getRoot return the same ConstraintLayout instance.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemListenReadChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public alias of rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLastPractice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private ItemListenReadChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvAmount, @NonNull TextView tvLastPractice,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvLastPractice = tvLastPractice;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenReadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the view is attached below on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_listen_read_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenReadChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is assigned and the missing-id path is never reached.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so a break leaves id naming the absent view; later
      // views are skipped.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_last_practice;
      TextView tvLastPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPractice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemListenReadChapterBinding((ConstraintLayout) rootView, root, tvAmount,
          tvLastPractice, tvTitle, tvYear);
    }
    // Reached only through a break; getResourceName renders the id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
