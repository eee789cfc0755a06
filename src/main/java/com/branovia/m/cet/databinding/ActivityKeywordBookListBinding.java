/*
 * Binds the activity_keyword_book_list view tree: a LinearLayout root holding an ADLayout, a
 * GeneralBar and a LinearLayout named llbookitem. inflate builds the tree and passes it to bind,
 * which looks up the three children by ID, throws on the first absent one, and otherwise returns
 * an instance with all three set. Because the lookups are assigned to ADLayout and GeneralBar
 * variables, a view of another class under those IDs fails with ClassCastException.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.advertisement.ADLayout;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityKeywordBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADLayout adl;

  /**
   * The field is generalBar, but its resource ID is general_bar; layouts and code looking it up
   * must use the underscored form.
   */
  @NonNull
  public final GeneralBar generalBar;

  /**
   * llbookitem is a plain container, and none of its children are bound, so anything placed inside
   * it must be found or held by the caller.
   */
  @NonNull
  public final LinearLayout llbookitem;

  private ActivityKeywordBookListBinding(@NonNull LinearLayout rootView, @NonNull ADLayout adl,
      @NonNull GeneralBar generalBar, @NonNull LinearLayout llbookitem) {
    this.rootView = rootView;
    this.adl = adl;
    this.generalBar = generalBar;
    this.llbookitem = llbookitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_keyword_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordBookListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.adl;
      ADLayout adl = ViewBindings.findChildViewById(rootView, id);
      if (adl == null) {
        break missingId;
      }

      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.llbookitem;
      LinearLayout llbookitem = ViewBindings.findChildViewById(rootView, id);
      if (llbookitem == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast then requires rootView to be a
      // LinearLayout.
      return new ActivityKeywordBookListBinding((LinearLayout) rootView, adl, generalBar, llbookitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
