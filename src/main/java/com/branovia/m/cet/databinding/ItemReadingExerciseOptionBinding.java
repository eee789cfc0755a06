/*
 * Ties the item_reading_exercise_option layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which finds the content and opt text views by ID and
 * stores them with the LinearLayout root. Code that already holds an inflated tree can call bind
 * directly, and both paths run the same lookups, so a layout lacking either view fails at once.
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

public final class ItemReadingExerciseOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView opt;

  private ItemReadingExerciseOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView opt) {
    this.rootView = rootView;
    this.content = content;
    this.opt = opt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingExerciseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingExerciseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while attachment waits
    // for the check below; with true, inflate would return the parent rather than the item's root.
    View root = inflater.inflate(R.layout.item_reading_exercise_option, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingExerciseOptionBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.opt;
      TextView opt = ViewBindings.findChildViewById(rootView, id);
      if (opt == null) {
        break missingId;
      }

      return new ItemReadingExerciseOptionBinding((LinearLayout) rootView, content, opt);
    }
    // getResourceName gives the full name, for example com.branovia.m.cet:id/opt, and the message
    // carries it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
