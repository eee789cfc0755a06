/*
 * Wraps the directseeding_feedback_item layout, whose root is a single TextView, so no child
 * lookups are needed: inflate builds the view, optionally adds it to a parent, and bind casts the
 * root into the binding.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class DirectseedingFeedbackItemBinding implements ViewBinding {
  private final TextView rootView;

  private DirectseedingFeedbackItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static DirectseedingFeedbackItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DirectseedingFeedbackItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.directseeding_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DirectseedingFeedbackItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new DirectseedingFeedbackItemBinding((TextView) rootView);
  }
}
