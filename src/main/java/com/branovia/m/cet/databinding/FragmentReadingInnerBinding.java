/*
 * Binds the inner reading layout, a ScrollView holding a question TextView plus the custom
 * ReadingAnalysisView and ReadingOptionView, to final fields. inflate creates the layout and
 * passes its root to bind. bind looks up the three children in order and throws naming the first
 * missing id; otherwise it builds the object through the private constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.reading.ReadingAnalysisView;
import com.branovia.m.cet.reading.ReadingOptionView;

public final class FragmentReadingInnerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ReadingAnalysisView analysisView;

  @NonNull
  public final ReadingOptionView optionView;

  @NonNull
  public final TextView question;

  private FragmentReadingInnerBinding(@NonNull ScrollView rootView,
      @NonNull ReadingAnalysisView analysisView, @NonNull ReadingOptionView optionView,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.analysisView = analysisView;
    this.optionView = optionView;
    this.question = question;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root; the parent only
    // supplies layout parameters, and attachment happens below if requested.
    View root = inflater.inflate(R.layout.fragment_reading_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was absent. For
      // example, it holds R.id.optionView when analysisView was found but optionView was not.
      id = R.id.analysisView;
      ReadingAnalysisView analysisView = ViewBindings.findChildViewById(rootView, id);
      if (analysisView == null) {
        break missingId;
      }

      id = R.id.optionView;
      ReadingOptionView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new FragmentReadingInnerBinding((ScrollView) rootView, analysisView, optionView,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
