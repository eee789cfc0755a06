/*
 * Ties the item_reading_exercise_result layout to typed fields: two text views, content and
 * indicator, under a LinearLayout root. inflate builds the tree from the layout and passes the
 * root to bind. bind looks up both IDs and returns the binding, or throws naming the first one
 * absent. Callers holding an existing tree can skip inflate and call bind themselves.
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

public final class ItemReadingExerciseResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView indicator;

  private ItemReadingExerciseResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView indicator) {
    this.rootView = rootView;
    this.content = content;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingExerciseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingExerciseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the return value is the item root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_reading_exercise_result, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingExerciseResultBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before indicator; when content is missing, id still holds R.id.content,
    // so the message names content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootView is cast unchecked; a root other than LinearLayout throws ClassCastException
      // instead of the missing-view error.
      return new ItemReadingExerciseResultBinding((LinearLayout) rootView, content, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
