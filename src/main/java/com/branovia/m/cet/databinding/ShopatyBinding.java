/*
 * Binds the shopaty layout, which has a LinearLayout root holding six children: changeRecord and
 * myCredit text views, a GeneralBar, an MGridView named gv, an ImageView named shopIv and a
 * ScrollView named sv. inflate builds the tree and passes its root to bind. bind looks up each
 * child in a fixed order and stores all six in final fields, or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.global.view.MGridView;

public final class ShopatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeRecord;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final MGridView gv;

  @NonNull
  public final TextView myCredit;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final ScrollView sv;

  /**
   * The constructor is private, so only bind, after its null checks, can create a holder.
   */
  private ShopatyBinding(@NonNull LinearLayout rootView, @NonNull TextView changeRecord,
      @NonNull GeneralBar generalBar, @NonNull MGridView gv, @NonNull TextView myCredit,
      @NonNull ImageView shopIv, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.changeRecord = changeRecord;
    this.generalBar = generalBar;
    this.gv = gv;
    this.myCredit = myCredit;
    this.shopIv = shopIv;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached by the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shopaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopatyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // The order is changeRecord, general_bar, gv, myCredit, shopIv, sv. A layout lacking both
      // myCredit and sv fails at myCredit, and shopIv and sv are never looked up.
      id = R.id.changeRecord;
      TextView changeRecord = ViewBindings.findChildViewById(rootView, id);
      if (changeRecord == null) {
        break missingId;
      }

      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.gv;
      MGridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.myCredit;
      TextView myCredit = ViewBindings.findChildViewById(rootView, id);
      if (myCredit == null) {
        break missingId;
      }

      id = R.id.shopIv;
      ImageView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all six lookups succeed, so a missing child
      // is reported before a root of the wrong type.
      return new ShopatyBinding((LinearLayout) rootView, changeRecord, generalBar, gv, myCredit,
          shopIv, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
