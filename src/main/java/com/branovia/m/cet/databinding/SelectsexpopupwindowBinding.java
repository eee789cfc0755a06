/*
 * Binds the selectsexpopupwindow layout, which has a RelativeLayout root, a LinearLayout named
 * changetheavataraty_ll, and three text views with the man, woman and cancle ids. inflate builds
 * the tree and passes the root to bind. bind checks the four children in order and builds the
 * holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * one missing, so a caller never sees a partly filled holder.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class SelectsexpopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changetheavataratyLl;

  @NonNull
  public final TextView selectsexpopupwindowBtMan;

  @NonNull
  public final TextView selectsexpopupwindowBtWoman;

  @NonNull
  public final TextView selectsexpopupwindowBtnCancle;

  private SelectsexpopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changetheavataratyLl, @NonNull TextView selectsexpopupwindowBtMan,
      @NonNull TextView selectsexpopupwindowBtWoman,
      @NonNull TextView selectsexpopupwindowBtnCancle) {
    this.rootView = rootView;
    this.changetheavataratyLl = changetheavataratyLl;
    this.selectsexpopupwindowBtMan = selectsexpopupwindowBtMan;
    this.selectsexpopupwindowBtWoman = selectsexpopupwindowBtWoman;
    this.selectsexpopupwindowBtnCancle = selectsexpopupwindowBtnCancle;
  }

  /**
   * The RelativeLayout return type narrows ViewBinding's View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectsexpopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectsexpopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout parameters.
    // The manual addView then attaches it only when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.selectsexpopupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectsexpopupwindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // Checks run changetheavataraty_ll, man, woman, cancle. If only the cancle view is absent,
      // the first three lookups succeed and the message names selectsexpopupwindow_btn_cancle.
      id = R.id.changetheavataraty_ll;
      LinearLayout changetheavataratyLl = ViewBindings.findChildViewById(rootView, id);
      if (changetheavataratyLl == null) {
        break missingId;
      }

      id = R.id.selectsexpopupwindow_bt_man;
      TextView selectsexpopupwindowBtMan = ViewBindings.findChildViewById(rootView, id);
      if (selectsexpopupwindowBtMan == null) {
        break missingId;
      }

      id = R.id.selectsexpopupwindow_bt_woman;
      TextView selectsexpopupwindowBtWoman = ViewBindings.findChildViewById(rootView, id);
      if (selectsexpopupwindowBtWoman == null) {
        break missingId;
      }

      id = R.id.selectsexpopupwindow_btn_cancle;
      TextView selectsexpopupwindowBtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (selectsexpopupwindowBtnCancle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, not LinearLayout. A view tree whose root has another
      // type fails this cast once all four children have been found.
      return new SelectsexpopupwindowBinding((RelativeLayout) rootView, changetheavataratyLl,
          selectsexpopupwindowBtMan, selectsexpopupwindowBtWoman, selectsexpopupwindowBtnCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
