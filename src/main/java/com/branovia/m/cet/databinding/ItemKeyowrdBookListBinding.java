/*
 * Binds the keyword book list item, a LinearLayout root holding a picture frame, a count icon, a
 * selection line and four text views. inflate hands the inflated root to bind, which looks up each
 * child by id in declaration order and throws naming the first absent one. llMain is not looked
 * up: it is the root itself, so llMain and getRoot return the same object.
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

public final class ItemKeyowrdBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivCount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSelected;

  /**
   * Same instance as rootView, filled by casting the root rather than by a child search.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvcount;

  @NonNull
  public final TextView tvintro;

  @NonNull
  public final TextView tvprogress;

  @NonNull
  public final TextView tvtitle;

  private ItemKeyowrdBookListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPic,
      @NonNull ImageView ivCount, @NonNull View lineSelected, @NonNull LinearLayout llMain,
      @NonNull TextView tvcount, @NonNull TextView tvintro, @NonNull TextView tvprogress,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivCount = ivCount;
    this.lineSelected = lineSelected;
    this.llMain = llMain;
    this.tvcount = tvcount;
    this.tvintro = tvintro;
    this.tvprogress = tvprogress;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyowrdBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyowrdBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the view is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_keyowrd_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyowrdBookListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after this block can report which child was
    // missing; the search stops at the first failure.
    missingId: {
      id = R.id.flPic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.line_selected;
      View lineSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineSelected == null) {
        break missingId;
      }

      // Needs no null check because the root is cast directly; a root that is not a LinearLayout
      // throws ClassCastException here and never reaches the missing-id message.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvcount;
      TextView tvcount = ViewBindings.findChildViewById(rootView, id);
      if (tvcount == null) {
        break missingId;
      }

      id = R.id.tvintro;
      TextView tvintro = ViewBindings.findChildViewById(rootView, id);
      if (tvintro == null) {
        break missingId;
      }

      id = R.id.tvprogress;
      TextView tvprogress = ViewBindings.findChildViewById(rootView, id);
      if (tvprogress == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new ItemKeyowrdBookListBinding((LinearLayout) rootView, flPic, ivCount, lineSelected,
          llMain, tvcount, tvintro, tvprogress, tvtitle);
    }
    // Reached only through a break; getResourceName converts the id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
