/*
 * Binds the error-book item, a LinearLayout root with three text views, and holds them in typed
 * fields for callers. Both inflate overloads end in bind, and the binding is constructed only
 * after every view has been found by id.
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

public final class ItemKeywordErrorBookNBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEngPhonetic;

  @NonNull
  public final TextView tvTitle;

  private ItemKeywordErrorBookNBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEngPhonetic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEngPhonetic = tvEngPhonetic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordErrorBookNBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent; the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordErrorBookNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keyword_error_book_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordErrorBookNBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvDate, tv_eng_phonetic, tvTitle; if the first two are present but
    // the third is absent, id still holds R.id.tvTitle when the block breaks, so the exception
    // names that view.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eng_phonetic;
      TextView tvEngPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvEngPhonetic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemKeywordErrorBookNBinding((LinearLayout) rootView, tvDate, tvEngPhonetic,
          tvTitle);
    }
    // The message is built from the resource name, not the raw integer id, so it stays readable in
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
