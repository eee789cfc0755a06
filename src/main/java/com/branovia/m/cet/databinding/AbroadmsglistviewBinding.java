/*
 * Binds the abroadmsglistview layout, exposing its LinearLayout root and the single ListView
 * inside it. Both inflate overloads end in bind, which finds the ListView among the root's
 * descendants and throws a NullPointerException naming the id if it is absent.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class AbroadmsglistviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView abroadMsgLv;

  private AbroadmsglistviewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView abroadMsgLv) {
    this.rootView = rootView;
    this.abroadMsgLv = abroadMsgLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbroadmsglistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbroadmsglistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload parent is null, so the inflated root gets no layout
    // parameters generated from a parent. Passing a real parent lets its layout_ attributes apply
    // even though attaching is left to the code below.
    View root = inflater.inflate(R.layout.abroadmsglistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbroadmsglistviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.abroadMsgLv;
      ListView abroadMsgLv = ViewBindings.findChildViewById(rootView, id);
      if (abroadMsgLv == null) {
        break missingId;
      }

      // The LinearLayout cast only runs after the ListView is found, so a layout with a different
      // root type fails here with ClassCastException rather than on the lookup.
      return new AbroadmsglistviewBinding((LinearLayout) rootView, abroadMsgLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
