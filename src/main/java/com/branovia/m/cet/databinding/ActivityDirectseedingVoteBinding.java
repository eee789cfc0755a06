/*
 * Binds R.layout.activity_directseeding_vote: a LinearLayout root holding a ListView of answers
 * and a TextView for the question. Callers inflate through either overload or call bind on an
 * existing tree. bind finds lvAnswers and then tvQuestion, and the binding is only created when
 * both exist.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityDirectseedingVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAnswers;

  @NonNull
  public final TextView tvQuestion;

  private ActivityDirectseedingVoteBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvAnswers, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.lvAnswers = lvAnswers;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectseedingVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectseedingVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here stops LayoutInflater from attaching, so root is always this layout's
    // top view. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_directseeding_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectseedingVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single failure path. Each null result jumps past the return,
    // keeping in id the lookup that failed.
    missingId: {
      id = R.id.lvAnswers;
      ListView lvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (lvAnswers == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; lvAnswers and tvQuestion are already known to be
      // non-null at this point.
      return new ActivityDirectseedingVoteBinding((LinearLayout) rootView, lvAnswers, tvQuestion);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
