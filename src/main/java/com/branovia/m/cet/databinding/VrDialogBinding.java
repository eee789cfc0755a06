/*
 * Binds the vr_dialog layout, a NestedScrollView holding four TextViews. The inflate overloads
 * build the tree and pass its root to bind. bind casts the root, then looks up the text views by
 * id in order, and creates the binding only when all four are found. The first missing id is
 * reported in a NullPointerException.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class VrDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the same object as rootView, since both come from casts of the view given to bind.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView tvGetinfo;

  @NonNull
  public final TextView tvGobuy;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  private VrDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView root, @NonNull TextView tvGetinfo, @NonNull TextView tvGobuy,
      @NonNull TextView tvIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvGetinfo = tvGetinfo;
    this.tvGobuy = tvGobuy;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is never attached here; attaching, if asked,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root's own view is taken by casting
      // instead.
      NestedScrollView root = (NestedScrollView) rootView;

      // The lookups start only after the cast above, so a root that is not a NestedScrollView
      // fails with ClassCastException before any child is looked up.
      id = R.id.tv_getinfo;
      TextView tvGetinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetinfo == null) {
        break missingId;
      }

      id = R.id.tv_gobuy;
      TextView tvGobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGobuy == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are passed the same view here.
      return new VrDialogBinding((NestedScrollView) rootView, root, tvGetinfo, tvGobuy,
          tvIntro, tvTitle);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_gobuy when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
