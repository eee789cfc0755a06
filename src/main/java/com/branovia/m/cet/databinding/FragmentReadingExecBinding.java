/*
 * Binds the fragment_reading_exec layout, a LinearLayout root containing several reading views.
 * These are analysis, question, option and tab-select views, plus an article WebView with its
 * container and a toggle image. inflate creates the tree and passes it to bind. bind resolves
 * seven children in a fixed order and builds the binding only when every one is present. Otherwise
 * it throws, naming the first absent ID.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.reading.ReadingAnalysisView;
import com.branovia.m.cet.reading.ReadingOptionView;
import com.branovia.m.cet.reading.ReadingQuestionView;
import com.branovia.m.cet.reading.ReadingTabSelectView;

public final class FragmentReadingExecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReadingAnalysisView analysis;

  @NonNull
  public final ImageView ivToggleArticle;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final ReadingOptionView option;

  @NonNull
  public final ReadingQuestionView question;

  @NonNull
  public final ReadingTabSelectView tabsItem;

  @NonNull
  public final WebView wbArticle;

  private FragmentReadingExecBinding(@NonNull LinearLayout rootView,
      @NonNull ReadingAnalysisView analysis, @NonNull ImageView ivToggleArticle,
      @NonNull LinearLayout llArticle, @NonNull ReadingOptionView option,
      @NonNull ReadingQuestionView question, @NonNull ReadingTabSelectView tabsItem,
      @NonNull WebView wbArticle) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.ivToggleArticle = ivToggleArticle;
    this.llArticle = llArticle;
    this.option = option;
    this.question = question;
    this.tabsItem = tabsItem;
    this.wbArticle = wbArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingExecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingExecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation constructs the WebView and the custom reading views at this point. The view is
    // still attached to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reading_exec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingExecBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order analysis, ivToggleArticle, llArticle, option, question, tabsItem,
    // wbArticle. If option and wbArticle were both absent, the message would name option, since
    // the block exits at the first null.
    missingId: {
      id = R.id.analysis;
      // The generic lookup takes its type from the assignment. A view with this ID of another
      // class fails with ClassCastException rather than the missing-view exception, and this holds
      // for each custom view below.
      ReadingAnalysisView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.ivToggleArticle;
      ImageView ivToggleArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleArticle == null) {
        break missingId;
      }

      id = R.id.llArticle;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.option;
      ReadingOptionView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.question;
      ReadingQuestionView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tabsItem;
      ReadingTabSelectView tabsItem = ViewBindings.findChildViewById(rootView, id);
      if (tabsItem == null) {
        break missingId;
      }

      id = R.id.wbArticle;
      WebView wbArticle = ViewBindings.findChildViewById(rootView, id);
      if (wbArticle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FragmentReadingExecBinding((LinearLayout) rootView, analysis, ivToggleArticle,
          llArticle, option, question, tabsItem, wbArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
