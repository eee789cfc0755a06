/*
 * Holds typed references to the views of the taskcheckin_activity layout: a RecyclerView, a
 * background image and its RelativeLayout, and five text views under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which looks up eight children by ID in a fixed order and
 * throws on the first one absent. The private constructor is called only from bind after every
 * check passes, so each field of a returned binding is non-null. The root LinearLayout is
 * reachable both through getRoot and through the root field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class TaskcheckinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Same object as rootView: bind takes it by casting the root view, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCoinhistory;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMycoin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private TaskcheckinActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coinRecyclerView, @NonNull ImageView imgBg,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout root, @NonNull TextView tvCoinhistory,
      @NonNull TextView tvIntro, @NonNull TextView tvMycoin, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coinRecyclerView = coinRecyclerView;
    this.imgBg = imgBg;
    this.rlBg = rlBg;
    this.root = root;
    this.tvCoinhistory = tvCoinhistory;
    this.tvIntro = tvIntro;
    this.tvMycoin = tvMycoin;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskcheckinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskcheckinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated for that container, while false
    // here defers attachment to the addView call; a null parent with attachToParent true makes
    // that call throw.
    View root = inflater.inflate(R.layout.taskcheckin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskcheckinActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and the ID left in id is the one
    // reported by the exception after the block. An ID that occurs twice in the layout resolves to
    // the first match found among rootView's children.
    missingId: {
      id = R.id.coinRecyclerView;
      RecyclerView coinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches only the
      // children of rootView and their descendants and would not match the root's own ID. A
      // rootView that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_coinhistory;
      TextView tvCoinhistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinhistory == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_mycoin;
      TextView tvMycoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMycoin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TaskcheckinActivityBinding((LinearLayout) rootView, coinRecyclerView, imgBg, rlBg,
          root, tvCoinhistory, tvIntro, tvMycoin, tvNum, tvTitle);
    }
    // getResourceName turns the int ID into a package:type/name string; if only tv_num was absent,
    // the message ends with id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
