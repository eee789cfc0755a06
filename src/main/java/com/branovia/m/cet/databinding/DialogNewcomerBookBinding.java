/*
 * Binds the dialog_newcomer_book layout, whose LinearLayout root is exposed twice: through getRoot
 * and through the llRoot field. bind finds two ImageViews and three TextViews below the root by
 * id, and takes llRoot from the root itself without a lookup. It throws NullPointerException
 * naming the first missing id. inflate creates the tree, attaches it to the given parent if asked,
 * then binds it.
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

public final class DialogNewcomerBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewcomerBook;

  @NonNull
  public final ImageView ivNewcomerBookClose;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNewcomerBookIntro;

  @NonNull
  public final TextView tvNewcomerBookTitle;

  @NonNull
  public final TextView tvNewcomerBookWeChat;

  private DialogNewcomerBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewcomerBook, @NonNull ImageView ivNewcomerBookClose,
      @NonNull LinearLayout llRoot, @NonNull TextView tvNewcomerBookIntro,
      @NonNull TextView tvNewcomerBookTitle, @NonNull TextView tvNewcomerBookWeChat) {
    this.rootView = rootView;
    this.ivNewcomerBook = ivNewcomerBook;
    this.ivNewcomerBookClose = ivNewcomerBookClose;
    this.llRoot = llRoot;
    this.tvNewcomerBookIntro = tvNewcomerBookIntro;
    this.tvNewcomerBookTitle = tvNewcomerBookTitle;
    this.tvNewcomerBookWeChat = tvNewcomerBookWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewcomerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView below does
    // any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_newcomer_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerBookBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The two ImageView ids are checked before the three TextView ids, and the first one not found
    // ends the search.
    missingId: {
      id = R.id.iv_newcomer_book;
      ImageView ivNewcomerBook = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerBook == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_book_close;
      ImageView ivNewcomerBookClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerBookClose == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. The cast runs before the TextView
      // lookups, so a root that is not a LinearLayout throws ClassCastException even if a later
      // TextView is also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_newcomer_book_intro;
      TextView tvNewcomerBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomerBookIntro == null) {
        break missingId;
      }

      id = R.id.tv_newcomer_book_title;
      TextView tvNewcomerBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomerBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_newcomer_book_weChat;
      TextView tvNewcomerBookWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomerBookWeChat == null) {
        break missingId;
      }

      return new DialogNewcomerBookBinding((LinearLayout) rootView, ivNewcomerBook,
          ivNewcomerBookClose, llRoot, tvNewcomerBookIntro, tvNewcomerBookTitle,
          tvNewcomerBookWeChat);
    }
    // Names the first missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
