/*
 * Holds typed references to the children of the mybroadcaseaty_layout resource, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind checks that the header
 * include, the list view and the text view all exist under the root, and only then builds a holder
 * whose fields never change. A child that cannot be found ends the call with a
 * NullPointerException naming its resource. The header is wrapped in its own
 * GeneralatyHeadBinding, so its children are reached through that nested object.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MybroadcaseatyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included header, not a raw View; bind creates it before looking up
   * the list.
   */
  @NonNull
  public final GeneralatyHeadBinding mybroadcaseatyHeadLl;

  @NonNull
  public final ListView mybroadcaseatyLv;

  @NonNull
  public final TextView mybroadcaseatyTv;

  private MybroadcaseatyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralatyHeadBinding mybroadcaseatyHeadLl, @NonNull ListView mybroadcaseatyLv,
      @NonNull TextView mybroadcaseatyTv) {
    this.rootView = rootView;
    this.mybroadcaseatyHeadLl = mybroadcaseatyHeadLl;
    this.mybroadcaseatyLv = mybroadcaseatyLv;
    this.mybroadcaseatyTv = mybroadcaseatyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static MybroadcaseatyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybroadcaseatyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while false keeps the
    // root detached so bind works on it alone. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mybroadcaseaty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybroadcaseatyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.mybroadcaseaty_head_ll;
      View mybroadcaseatyHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (mybroadcaseatyHeadLl == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding before the list lookup, so this runs even
      // if a later child turns out to be missing.
      GeneralatyHeadBinding binding_mybroadcaseatyHeadLl = GeneralatyHeadBinding.bind(mybroadcaseatyHeadLl);

      id = R.id.mybroadcaseaty_lv;
      ListView mybroadcaseatyLv = ViewBindings.findChildViewById(rootView, id);
      if (mybroadcaseatyLv == null) {
        break missingId;
      }

      id = R.id.mybroadcaseaty_tv;
      TextView mybroadcaseatyTv = ViewBindings.findChildViewById(rootView, id);
      if (mybroadcaseatyTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new MybroadcaseatyLayoutBinding((RelativeLayout) rootView, binding_mybroadcaseatyHeadLl,
          mybroadcaseatyLv, mybroadcaseatyTv);
    }
    // id still holds the last value assigned before the break. For example, if the list is found
    // but the text view is not, id names mybroadcaseaty_tv, and getResourceName turns it into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
