/*
 * Binds the activity_keyword_error_book view tree, a LinearLayout root with eight required
 * children of four view types, among them a GeneralBar and a FrameLayout named footer. Callers use
 * inflate to build the tree from the layout and bind it in one step, or call bind to wrap a tree
 * they already have. bind resolves the children in the fixed order action, exec, footer,
 * general_bar, llContent, test, tvBtn, tvDesc. It stops at the first one it cannot find and throws
 * with that ID's name; otherwise it passes all eight to the private constructor, and the resulting
 * fields are final.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityKeywordErrorBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * action, llContent and footer are containers; only these references are kept, not their
   * children, so views inside them need their own lookup.
   */
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView exec;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  /**
   * exec, test, tvBtn and tvDesc are all TextView, and action and llContent are both LinearLayout.
   * The positional order here must match the call in bind, or fields would point at the wrong
   * views without any compile error.
   */
  private ActivityKeywordErrorBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action, @NonNull TextView exec, @NonNull FrameLayout footer,
      @NonNull GeneralBar generalBar, @NonNull LinearLayout llContent, @NonNull TextView test,
      @NonNull TextView tvBtn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.action = action;
    this.exec = exec;
    this.footer = footer;
    this.generalBar = generalBar;
    this.llContent = llContent;
    this.test = test;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the inflater compute layout params for the root
    // from the parent without attaching it.
    View root = inflater.inflate(R.layout.activity_keyword_error_book, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added as parent's last child; a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordErrorBookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Example: a layout that lacks both footer and tvBtn fails with footer's name, since the
      // break after footer skips every later lookup.
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.exec;
      TextView exec = ViewBindings.findChildViewById(rootView, id);
      if (exec == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The ID is general_bar in underscore form, while the field is generalBar.
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All eight children are known to be non-null here; the only remaining failure is the
      // LinearLayout cast of rootView.
      return new ActivityKeywordErrorBookBinding((LinearLayout) rootView, action, exec, footer,
          generalBar, llContent, test, tvBtn, tvDesc);
    }
    // getResourceName gives the full package:id/name string, so the message names the exact
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
