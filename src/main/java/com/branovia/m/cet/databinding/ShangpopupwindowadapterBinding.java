/*
 * Binds the shangpopupwindowadapter layout, whose RelativeLayout root holds one image view and two
 * text views, shangpopupwindow_tv and shangpopupwindow_tv_guibi. inflate builds the tree and
 * delegates to bind, which can also wrap a root a caller inflated elsewhere. bind keeps the three
 * children in final fields only after finding each of them, and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ShangpopupwindowadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shangpopupwindowIv;

  @NonNull
  public final TextView shangpopupwindowTv;

  @NonNull
  public final TextView shangpopupwindowTvGuibi;

  /**
   * The constructor is private, so every holder passes through bind's null checks before it
   * exists.
   */
  private ShangpopupwindowadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shangpopupwindowIv, @NonNull TextView shangpopupwindowTv,
      @NonNull TextView shangpopupwindowTvGuibi) {
    this.rootView = rootView;
    this.shangpopupwindowIv = shangpopupwindowIv;
    this.shangpopupwindowTv = shangpopupwindowTv;
    this.shangpopupwindowTvGuibi = shangpopupwindowTvGuibi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangpopupwindowadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangpopupwindowadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached by the inflater. Attaching happens
    // below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.shangpopupwindowadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangpopupwindowadapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // Lookups run iv, tv, tv_guibi. If iv is present but both text views are absent, the break
      // at shangpopupwindow_tv means the message names that id and tv_guibi is never looked up.
      id = R.id.shangpopupwindow_iv;
      ImageView shangpopupwindowIv = ViewBindings.findChildViewById(rootView, id);
      if (shangpopupwindowIv == null) {
        break missingId;
      }

      id = R.id.shangpopupwindow_tv;
      TextView shangpopupwindowTv = ViewBindings.findChildViewById(rootView, id);
      if (shangpopupwindowTv == null) {
        break missingId;
      }

      id = R.id.shangpopupwindow_tv_guibi;
      TextView shangpopupwindowTvGuibi = ViewBindings.findChildViewById(rootView, id);
      if (shangpopupwindowTvGuibi == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found, so missing views are
      // always reported ahead of a wrong root type.
      return new ShangpopupwindowadapterBinding((RelativeLayout) rootView, shangpopupwindowIv,
          shangpopupwindowTv, shangpopupwindowTvGuibi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
