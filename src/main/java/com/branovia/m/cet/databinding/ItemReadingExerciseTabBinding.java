/*
 * Ties the item_reading_exercise_tab layout to typed fields. The fields are a TextView desc, a
 * plain View indicator and a TextView tabs under a LinearLayout root. inflate creates the tree
 * from that layout and then calls bind. bind looks the three views up by ID in order and returns
 * them wrapped together, throwing at the first one the tree lacks. A tree inflated elsewhere can
 * be passed to bind directly.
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

public final class ItemReadingExerciseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Typed as View, so any view class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tabs;

  private ItemReadingExerciseTabBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull View indicator, @NonNull TextView tabs) {
    this.rootView = rootView;
    this.desc = desc;
    this.indicator = indicator;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingExerciseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingExerciseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the result is always the item's own root; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_reading_exercise_tab, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingExerciseTabBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: desc, indicator, tabs; id is overwritten before each lookup so a break
    // leaves it on the failing one.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tabs;
      TextView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout without a
      // check.
      return new ItemReadingExerciseTabBinding((LinearLayout) rootView, desc, indicator, tabs);
    }
    // Resolves the failing ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
