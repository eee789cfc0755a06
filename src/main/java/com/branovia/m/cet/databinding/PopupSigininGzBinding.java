/*
 * Gives typed access to the views of the popup_siginin_gz layout, so callers need not look them up
 * by id. Either inflate overload builds the view tree and passes it to bind; bind can also take a
 * tree inflated elsewhere. bind finds each required child, throws on the first one that is absent,
 * and otherwise returns a holder whose final fields are set once.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class PopupSigininGzBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgGuanbi;

  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private PopupSigininGzBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgGuanbi,
      @NonNull NestedScrollView root, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGuanbi = imgGuanbi;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSigininGzBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSigininGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_siginin_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSigininGzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, so id still holds that missing
    // view's id when control reaches the error path.
    missingId: {
      id = R.id.img_guanbi;
      ImageView imgGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (imgGuanbi == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a NestedScrollView throws
      // ClassCastException only after img_guanbi has been found.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupSigininGzBinding((NestedScrollView) rootView, imgGuanbi, root, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
