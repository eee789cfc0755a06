/*
 * Gives typed access to the two TextViews of the option_item layout under a LinearLayout root.
 * bind looks up qNum and then show. The first one absent stops the search, and its ID is reported
 * in a NullPointerException. The inflate overloads only create the tree and defer to bind.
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

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qNum;

  @NonNull
  public final TextView show;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView qNum,
      @NonNull TextView show) {
    this.rootView = rootView;
    this.qNum = qNum;
    this.show = show;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ parameters are not applied until the caller places
    // the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it still names the view that was not
    // found. For example, if qNum exists but show does not, the message names R.id.show.
    missingId: {
      id = R.id.qNum;
      TextView qNum = ViewBindings.findChildViewById(rootView, id);
      if (qNum == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new OptionItemBinding((LinearLayout) rootView, qNum, show);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
