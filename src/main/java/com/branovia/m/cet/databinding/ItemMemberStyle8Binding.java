/*
 * Holds the item_member_style8 layout's views: a LinearLayout root, a RecyclerView and a TextView.
 * inflate loads the layout, optionally attaches it to parent, and passes the new root to bind.
 * bind resolves recycler_member_buy_notice and then tv_member_header_title, and builds the object
 * only when both exist; otherwise it throws with the missing id's name.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemMemberStyle8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMemberBuyNotice;

  @NonNull
  public final TextView tvMemberHeaderTitle;

  private ItemMemberStyle8Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMemberBuyNotice, @NonNull TextView tvMemberHeaderTitle) {
    this.rootView = rootView;
    this.recyclerMemberBuyNotice = recyclerMemberBuyNotice;
    this.tvMemberHeaderTitle = tvMemberHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the result is unattached, and the root's XML
    // layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater read the root's layout_
    // attributes against parent's layout type without adding the view yet.
    View root = inflater.inflate(R.layout.item_member_style8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberStyle8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_member_buy_notice;
      RecyclerView recyclerMemberBuyNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberBuyNotice == null) {
        break missingId;
      }

      id = R.id.tv_member_header_title;
      TextView tvMemberHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHeaderTitle == null) {
        break missingId;
      }

      return new ItemMemberStyle8Binding((LinearLayout) rootView, recyclerMemberBuyNotice,
          tvMemberHeaderTitle);
    }
    // Runs only after a break, when id holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
