/*
 * Gives typed access to the views of the layout_quick_input_dialog layout: a ConstraintLayout root
 * holding an inner ConstraintLayout, a TagFlowLayout, a plain View and a TextView. Both inflate
 * methods pass the inflated root to bind, which checks the four children in field order. The
 * binding is built only when all four are present; otherwise a NullPointerException names the
 * first absent id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutQuickInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TagFlowLayout flowQuickInput;

  /**
   * Declared as plain View, so a view of any class with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  private LayoutQuickInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull TagFlowLayout flowQuickInput,
      @NonNull View line, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.flowQuickInput = flowQuickInput;
    this.line = line;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout's root rather than parent, so bind checks the
    // right hierarchy; parent only lends its layout params.
    View root = inflater.inflate(R.layout.layout_quick_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required child view that is absent.
    int id;
    // With tv_cancel and flow_quick_input both absent, the exception names flow_quick_input,
    // because it is checked second and tv_cancel fourth.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.flow_quick_input;
      TagFlowLayout flowQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (flowQuickInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both the root and contentContainer are ConstraintLayouts, but only the root is cast here,
      // so the root itself must be a ConstraintLayout.
      return new LayoutQuickInputDialogBinding((ConstraintLayout) rootView, contentContainer,
          flowQuickInput, line, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
