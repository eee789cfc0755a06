/*
 * Binds R.layout.activity_gameff_gameover_gift: a LinearLayout root with the TextViews tvInfo and
 * tvT. Unlike the child views, exit is not looked up by id. It is the root itself, cast to
 * LinearLayout, so the binding holds the same object in both rootView and exit. bind only fails
 * over tvInfo or tvT.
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

public final class ActivityGameffGameoverGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvT;

  private ActivityGameffGameoverGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exit, @NonNull TextView tvInfo, @NonNull TextView tvT) {
    this.rootView = rootView;
    this.exit = exit;
    this.tvInfo = tvInfo;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameffGameoverGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameffGameoverGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own LinearLayout. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gameff_gameover_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameffGameoverGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only below the view it is given, so the root's own id would
      // never match. The root is therefore used directly, and this assignment cannot fail on null.
      LinearLayout exit = (LinearLayout) rootView;

      // Because exit needs no lookup, id is first set here. Every break below leaves it holding
      // either tvInfo or tvT.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvT;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      // exit and rootView are the same LinearLayout. A listener set through exit affects the whole
      // root.
      return new ActivityGameffGameoverGiftBinding((LinearLayout) rootView, exit, tvInfo, tvT);
    }
    // Resolves the missing id to its resource name; with exit taken from the root, only tvInfo or
    // tvT can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
