/*
 * Holds typed views for the pagemine_item_sign layout, whose root RelativeLayout also fills the
 * pagemineItemRoot field. inflate builds the tree and passes it to bind. bind looks up
 * img_surprise, rl, tv_coin and tv_day in that order and throws a NullPointerException naming the
 * first absent one.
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

public final class PagemineItemSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSurprise;

  /**
   * Not a child view: bind fills it with the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout pagemineItemRoot;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDay;

  private PagemineItemSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSurprise,
      @NonNull RelativeLayout pagemineItemRoot, @NonNull RelativeLayout rl,
      @NonNull TextView tvCoin, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.imgSurprise = imgSurprise;
    this.pagemineItemRoot = pagemineItemRoot;
    this.rl = rl;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagemineItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagemineItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. It is attached below when requested, so it must
    // then be non-null.
    View root = inflater.inflate(R.layout.pagemine_item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagemineItemSignBinding bind(@NonNull View rootView) {
    int id;
    // id is kept current so the failure path can name the missing view. For example, if tv_coin is
    // absent, the message carries the name of R.id.tv_coin and tv_day is never checked.
    missingId: {
      id = R.id.img_surprise;
      ImageView imgSurprise = ViewBindings.findChildViewById(rootView, id);
      if (imgSurprise == null) {
        break missingId;
      }

      // The cast runs after img_surprise is found but before the other lookups. A root that is not
      // a RelativeLayout therefore throws ClassCastException before rl, tv_coin and tv_day are
      // checked.
      RelativeLayout pagemineItemRoot = (RelativeLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new PagemineItemSignBinding((RelativeLayout) rootView, imgSurprise, pagemineItemRoot,
          rl, tvCoin, tvDay);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
