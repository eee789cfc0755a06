/*
 * Ties the item_reading_exercise_question layout to typed fields: an ImageView btn, a plain View
 * divider and a TextView q under a LinearLayout root. inflate creates the tree from the layout and
 * hands its root to bind. bind is also usable on a tree inflated elsewhere. It checks the three
 * IDs in a fixed order and either returns a binding holding all of them or throws.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ItemReadingExerciseQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView q;

  private ItemReadingExerciseQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
      @NonNull View divider, @NonNull TextView q) {
    this.rootView = rootView;
    this.btn = btn;
    this.divider = divider;
    this.q = q;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingExerciseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingExerciseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the item root even when a parent is given, because
    // inflate with true would return the parent; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_reading_exercise_question, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingExerciseQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn, divider, q; the first that returns null breaks out, and later IDs are not
    // checked.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new ItemReadingExerciseQuestionBinding((LinearLayout) rootView, btn, divider, q);
    }
    // Turns the numeric ID left in id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
