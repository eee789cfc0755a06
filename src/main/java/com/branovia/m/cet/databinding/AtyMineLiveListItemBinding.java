/*
 * Binds the aty_mine_live_list_item layout, a RelativeLayout root holding an image view and six
 * text views, to final fields. Inflate overloads create the tree and call bind. bind finds seven
 * children by id in declaration order, and for rlRoot it reuses the root itself. It builds the
 * object only when all seven lookups succeed. A missing child stops binding with a
 * NullPointerException naming its id. rlRoot and getRoot() refer to the same view.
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

public final class AtyMineLiveListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView btGo;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The same object getRoot() returns; bind takes it from the root, not from a lookup, so it
   * cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AtyMineLiveListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btGo,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBack,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.ivAvatar = ivAvatar;
    this.rlRoot = rlRoot;
    this.tvBack = tvBack;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMineLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMineLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attach false, inflate returns the item
    // root, which bind must receive rather than the parent.
    View root = inflater.inflate(R.layout.aty_mine_live_list_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMineLiveListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every searched child sets id before its lookup, so the exit below names the view that
    // failed. For example, if tv_time is absent, bt_go through tv_name are found, id stays at
    // R.id.tv_time, and tv_title is skipped.
    missingId: {
      id = R.id.bt_go;
      TextView btGo = ViewBindings.findChildViewById(rootView, id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This step assigns no id, because it cannot fail: the root is always present.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both this cast and the earlier one require the root to be a RelativeLayout; any other root
      // throws ClassCastException.
      return new AtyMineLiveListItemBinding((RelativeLayout) rootView, btGo, ivAvatar, rlRoot,
          tvBack, tvInfo, tvName, tvTime, tvTitle);
    }
    // The numeric id is converted to its full package:type/entry name; an id that cannot be
    // resolved throws Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
