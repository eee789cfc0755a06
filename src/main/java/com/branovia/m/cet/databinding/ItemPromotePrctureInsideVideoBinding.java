/*
 * Inflates the item_promote_prcture_inside_video layout and binds its one required child, the
 * GXVodSimple at inside_player, together with the LinearLayout root itself. Both inflate overloads
 * funnel into bind, which throws rather than return a partial binding.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.gxvod.view.GXVodSimple;
import com.branovia.m.cet.R;

public final class ItemPromotePrctureInsideVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GXVodSimple insidePlayer;

  /**
   * The same object as rootView: bind casts the root instead of searching for it, because a child
   * lookup never matches the root itself.
   */
  @NonNull
  public final LinearLayout itemContainer;

  private ItemPromotePrctureInsideVideoBinding(@NonNull LinearLayout rootView,
      @NonNull GXVodSimple insidePlayer, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.insidePlayer = insidePlayer;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotePrctureInsideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotePrctureInsideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promote_prcture_inside_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotePrctureInsideVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      GXVodSimple insidePlayer = ViewBindings.findChildViewById(rootView, R.id.inside_player);
      if (insidePlayer == null) {
        // Unlike the multi-view bindings, id is written only on the failure branch, just before
        // the break. That is enough for it to be definitely assigned where the exception message
        // is built.
        id = R.id.inside_player;
        break missingId;
      }

      LinearLayout itemContainer = (LinearLayout) rootView;

      return new ItemPromotePrctureInsideVideoBinding((LinearLayout) rootView, insidePlayer,
          itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
