/*
 * Keeps references to the views of one item_member_style4 layout: the LinearLayout root, an inner
 * LinearLayout and a TextView. Callers get an instance from inflate, which loads the layout and
 * delegates to bind, or from bind on an existing view. bind fails with NullPointerException when
 * either required child is absent.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemMemberStyle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView; the root itself is exposed only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final TextView tvMemberBtn;

  private ItemMemberStyle4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImageContainer, @NonNull TextView tvMemberBtn) {
    this.rootView = rootView;
    this.llImageContainer = llImageContainer;
    this.tvMemberBtn = tvMemberBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberStyle4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set, while success returns from inside it.
    missingId: {
      id = R.id.ll_image_container;
      LinearLayout llImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_member_btn;
      TextView tvMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBtn == null) {
        break missingId;
      }

      return new ItemMemberStyle4Binding((LinearLayout) rootView, llImageContainer, tvMemberBtn);
    }
    // getResourceName turns the numeric id into readable text such as package:id/tv_member_btn for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
