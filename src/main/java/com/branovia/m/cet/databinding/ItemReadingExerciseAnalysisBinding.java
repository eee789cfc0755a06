/*
 * Inflates the item_reading_exercise_analysis layout and binds eleven required children, ten
 * TextViews and one LinearLayout, into public final fields of a holder whose root is a
 * LinearLayout. inflate produces the tree and hands it to bind. bind resolves the children in
 * field order and stops at the first absent one, throwing a NullPointerException with its resource
 * name; otherwise it builds the binding through the private constructor.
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

public final class ItemReadingExerciseAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysis;

  /**
   * The layout must hold a LinearLayout, or a subclass, at answer; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final TextView en;

  @NonNull
  public final TextView hide;

  @NonNull
  public final TextView related;

  @NonNull
  public final TextView rightAnswer;

  @NonNull
  public final TextView show;

  @NonNull
  public final TextView stem;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView yourAnswer;

  @NonNull
  public final TextView zh;

  private ItemReadingExerciseAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysis, @NonNull LinearLayout answer, @NonNull TextView en,
      @NonNull TextView hide, @NonNull TextView related, @NonNull TextView rightAnswer,
      @NonNull TextView show, @NonNull TextView stem, @NonNull TextView type,
      @NonNull TextView yourAnswer, @NonNull TextView zh) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.answer = answer;
    this.en = en;
    this.hide = hide;
    this.related = related;
    this.rightAnswer = rightAnswer;
    this.show = show;
    this.stem = stem;
    this.type = type;
    this.yourAnswer = yourAnswer;
    this.zh = zh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingExerciseAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so LayoutParams from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingExerciseAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item view rather than the parent, because attaching is done by the explicit
    // addView and never by the inflater.
    View root = inflater.inflate(R.layout.item_reading_exercise_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingExerciseAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the ID it was searching for.
    missingId: {
      id = R.id.analysis;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.answer;
      LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.en;
      TextView en = ViewBindings.findChildViewById(rootView, id);
      if (en == null) {
        break missingId;
      }

      id = R.id.hide;
      TextView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.related;
      TextView related = ViewBindings.findChildViewById(rootView, id);
      if (related == null) {
        break missingId;
      }

      id = R.id.rightAnswer;
      TextView rightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswer == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.stem;
      TextView stem = ViewBindings.findChildViewById(rootView, id);
      if (stem == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yourAnswer;
      TextView yourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswer == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView zh = ViewBindings.findChildViewById(rootView, id);
      if (zh == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout; this cast runs only
      // after all eleven lookups have passed.
      return new ItemReadingExerciseAnalysisBinding((LinearLayout) rootView, analysis, answer, en,
          hide, related, rightAnswer, show, stem, type, yourAnswer, zh);
    }
    // Example: with stem and zh both absent, the lookups stop at stem, id is R.id.stem, and the
    // message ends with <package>:id/stem; zh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
