/*
 * Binds fragment_promote_module, whose root is a NestedScrollView containing two
 * ConstraintLayouts, a RecyclerView and three TextViews. inflate creates the tree and passes its
 * root to bind. bind looks up each id beneath the root and stops at the first one absent with a
 * NullPointerException; otherwise it calls the private constructor. The root NestedScrollView is
 * stored both as the private rootView returned by getRoot and as the public nsvRoot.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class FragmentPromoteModuleBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clVodQuickPlay;

  /**
   * Not found by id: bind casts the root, so this is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final TextView tvLastTitle;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTag;

  private FragmentPromoteModuleBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clVodQuickPlay,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvModule,
      @NonNull TextView tvLastTitle, @NonNull TextView tvPlay, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clVodQuickPlay = clVodQuickPlay;
    this.nsvRoot = nsvRoot;
    this.rvModule = rvModule;
    this.tvLastTitle = tvLastTitle;
    this.tvPlay = tvPlay;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_promote_module, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteModuleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id always names the lookup just tried; for example, with cl_vod_quick_play missing, only
    // cl_content has been found and id is R.id.cl_vod_quick_play at the throw.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_vod_quick_play;
      ConstraintLayout clVodQuickPlay = ViewBindings.findChildViewById(rootView, id);
      if (clVodQuickPlay == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after cl_content and
      // cl_vod_quick_play have been found.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rv_module;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.tv_last_title;
      TextView tvLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTitle == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new FragmentPromoteModuleBinding((NestedScrollView) rootView, clContent,
          clVodQuickPlay, nsvRoot, rvModule, tvLastTitle, tvPlay, tvTag);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
