/*
 * Wraps one item_member_style5 layout, a LinearLayout root with a required RecyclerView, and
 * exposes the list as a typed field. inflate creates the views and passes them to bind. bind
 * confirms the RecyclerView is present and returns a new object on each call, even for the same
 * root view.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemMemberStyle5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMemberSimpleList;

  private ItemMemberStyle5Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMemberSimpleList) {
    this.rootView = rootView;
    this.recyclerMemberSimpleList = recyclerMemberSimpleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_style5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberStyle5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_member_simple_list;
      // findChildViewById searches the views inside rootView. Its generic result is cast on
      // assignment, so a view with this id that is not a RecyclerView throws ClassCastException
      // rather than being treated as missing.
      RecyclerView recyclerMemberSimpleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberSimpleList == null) {
        break missingId;
      }

      return new ItemMemberStyle5Binding((LinearLayout) rootView, recyclerMemberSimpleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
