/*
 * Gives typed access to the RelativeLayout root and the ImageView and TextView of the
 * myhistory_adapter_timetag layout. Inflate builds the layout and passes the root to bind, which
 * requires both children before building the binding and otherwise throws with the missing id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MyhistoryAdapterTimetagBinding implements ViewBinding {
  /**
   * Same object the constructor receives from bind's cast; a root that is not a RelativeLayout
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myhistoryAdapterIvTimetag;

  @NonNull
  public final TextView myhistoryAdapterTvTimetag;

  private MyhistoryAdapterTimetagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myhistoryAdapterIvTimetag,
      @NonNull TextView myhistoryAdapterTvTimetag) {
    this.rootView = rootView;
    this.myhistoryAdapterIvTimetag = myhistoryAdapterIvTimetag;
    this.myhistoryAdapterTvTimetag = myhistoryAdapterTvTimetag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhistoryAdapterTimetagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhistoryAdapterTimetagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.myhistory_adapter_timetag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhistoryAdapterTimetagBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked first, so if both views are absent the message names the
    // ImageView's id.
    missingId: {
      id = R.id.myhistory_adapter_iv_timetag;
      ImageView myhistoryAdapterIvTimetag = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryAdapterIvTimetag == null) {
        break missingId;
      }

      id = R.id.myhistory_adapter_tv_timetag;
      TextView myhistoryAdapterTvTimetag = ViewBindings.findChildViewById(rootView, id);
      if (myhistoryAdapterTvTimetag == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing child is reported before a wrong root type.
      return new MyhistoryAdapterTimetagBinding((RelativeLayout) rootView,
          myhistoryAdapterIvTimetag, myhistoryAdapterTvTimetag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
