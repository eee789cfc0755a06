/*
 * Binds the mycollectaty_layout resource: a header include, a ListView and a message TextView
 * under a RelativeLayout root. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up the three children in turn and wraps the header view in a nested
 * GeneralatyHeadBinding. Only a root that contains all three children yields an instance;
 * otherwise a NullPointerException names the first child that was missing.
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

public final class MycollectatyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by GeneralatyHeadBinding.bind on the view found under mycollectaty_head_ll, so header
   * children are reached through this object.
   */
  @NonNull
  public final GeneralatyHeadBinding mycollectatyHeadLl;

  @NonNull
  public final ListView mycollectatyLayoutLv;

  @NonNull
  public final TextView mycollectatyTvmsg;

  private MycollectatyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralatyHeadBinding mycollectatyHeadLl, @NonNull ListView mycollectatyLayoutLv,
      @NonNull TextView mycollectatyTvmsg) {
    this.rootView = rootView;
    this.mycollectatyHeadLl = mycollectatyHeadLl;
    this.mycollectatyLayoutLv = mycollectatyLayoutLv;
    this.mycollectatyTvmsg = mycollectatyTvmsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycollectatyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycollectatyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mycollectaty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycollectatyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.mycollectaty_head_ll;
      View mycollectatyHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (mycollectatyHeadLl == null) {
        break missingId;
      }
      // The nested binding is created right after the header is found and before the list is
      // checked, so a failure later in bind discards it.
      GeneralatyHeadBinding binding_mycollectatyHeadLl = GeneralatyHeadBinding.bind(mycollectatyHeadLl);

      id = R.id.mycollectaty_layout_lv;
      ListView mycollectatyLayoutLv = ViewBindings.findChildViewById(rootView, id);
      if (mycollectatyLayoutLv == null) {
        break missingId;
      }

      id = R.id.mycollectaty_tvmsg;
      TextView mycollectatyTvmsg = ViewBindings.findChildViewById(rootView, id);
      if (mycollectatyTvmsg == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if the resource's top element is one; any other root
      // type throws ClassCastException.
      return new MycollectatyLayoutBinding((RelativeLayout) rootView, binding_mycollectatyHeadLl,
          mycollectatyLayoutLv, mycollectatyTvmsg);
    }
    // Reports the ID of the lookup that broke out. For example, a layout missing only the ListView
    // gives a message naming mycollectaty_layout_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
