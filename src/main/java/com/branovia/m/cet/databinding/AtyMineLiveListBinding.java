/*
 * Binds the aty_mine_live_list layout, a RelativeLayout root with a ListView, a title section and
 * an empty-state text view, to final fields. Inflate overloads create the tree and pass it to
 * bind. bind finds the children in order and wraps the title section in its own
 * BranoviaTitleBinding, so its inner views are reached through rlTitle. The first child that
 * cannot be found stops binding with a NullPointerException naming its id.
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

public final class AtyMineLiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvLive;

  /**
   * Holds a nested binding for the title section rather than the view itself; the section's root
   * is reached through this binding.
   */
  @NonNull
  public final BranoviaTitleBinding rlTitle;

  @NonNull
  public final TextView tvEmpty;

  private AtyMineLiveListBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvLive,
      @NonNull BranoviaTitleBinding rlTitle, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.lvLive = lvLive;
    this.rlTitle = rlTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMineLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMineLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params and returns the
    // layout root, which bind needs; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.aty_mine_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMineLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_live;
      ListView lvLive = ViewBindings.findChildViewById(rootView, id);
      if (lvLive == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The title section is fetched as a plain View because it is handed whole to
      // BranoviaTitleBinding.bind instead of being stored directly.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested bind runs before tv_empty is searched, so it is applied to the title section
      // even when a later lookup fails.
      BranoviaTitleBinding binding_rlTitle = BranoviaTitleBinding.bind(rlTitle);

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException even
      // when every child exists.
      return new AtyMineLiveListBinding((RelativeLayout) rootView, lvLive, binding_rlTitle,
          tvEmpty);
    }
    // id still holds the last attempted lookup, so the message names the first missing child; for
    // example, a missing rl_title is reported before tv_empty is ever searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
