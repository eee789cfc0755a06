/*
 * Binds the mycourseaty_layout resource: a header include, a RecyclerView and a TextView under a
 * RelativeLayout root. Both inflate overloads pass the new root to bind. bind looks up the header
 * first and wraps it in a GeneralatyHeadBinding, then finds the RecyclerView and the TextView. A
 * holder is built only when all three exist; otherwise a NullPointerException names the first
 * child missing.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MycourseatyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made from the view under mycourseaty_head_ll; header children are reached
   * through it.
   */
  @NonNull
  public final GeneralatyHeadBinding mycourseatyHeadLl;

  /**
   * Holds a RecyclerView, looked up under R.id.mycourseaty_layout_lv.
   */
  @NonNull
  public final RecyclerView mycourseatyLayoutLv;

  @NonNull
  public final TextView mycourseatyTv;

  private MycourseatyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralatyHeadBinding mycourseatyHeadLl,
      @NonNull RecyclerView mycourseatyLayoutLv, @NonNull TextView mycourseatyTv) {
    this.rootView = rootView;
    this.mycourseatyHeadLl = mycourseatyHeadLl;
    this.mycourseatyLayoutLv = mycourseatyLayoutLv;
    this.mycourseatyTv = mycourseatyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycourseatyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycourseatyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.mycourseaty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycourseatyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.mycourseaty_head_ll;
      View mycourseatyHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyHeadLl == null) {
        break missingId;
      }
      // Built as soon as the header view is found, before the other lookups, so a later failure
      // discards it.
      GeneralatyHeadBinding binding_mycourseatyHeadLl = GeneralatyHeadBinding.bind(mycourseatyHeadLl);

      id = R.id.mycourseaty_layout_lv;
      RecyclerView mycourseatyLayoutLv = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyLayoutLv == null) {
        break missingId;
      }

      id = R.id.mycourseaty_tv;
      TextView mycourseatyTv = ViewBindings.findChildViewById(rootView, id);
      if (mycourseatyTv == null) {
        break missingId;
      }

      // The cast requires the resource's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new MycourseatyLayoutBinding((RelativeLayout) rootView, binding_mycourseatyHeadLl,
          mycourseatyLayoutLv, mycourseatyTv);
    }
    // For example, a layout missing only the RecyclerView breaks out with id set to
    // mycourseaty_layout_lv, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
