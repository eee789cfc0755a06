/*
 * Binds R.layout.activity_diary_header, a LinearLayout root with a TextView tvIntro and a
 * WindRoseDiagramView wrd. Inflation goes through inflate(inflater, parent, attachToParent), which
 * always ends in bind. bind resolves both children before constructing the binding, so every
 * public field is non-null once an instance exists.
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
import com.timqi.windrosediagram.WindRoseDiagramView;

public final class ActivityDiaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final WindRoseDiagramView wrd;

  private ActivityDiaryHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntro,
      @NonNull WindRoseDiagramView wrd) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.wrd = wrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached header tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the header's own root. The
    // optional addView below does the attaching, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvIntro is checked before wrd. If both are missing, the exception names tvIntro, because the
    // first failed lookup exits the block.
    missingId: {
      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.wrd;
      WindRoseDiagramView wrd = ViewBindings.findChildViewById(rootView, id);
      if (wrd == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDiaryHeaderBinding((LinearLayout) rootView, tvIntro, wrd);
    }
    // Only reached through a break, so id is always the id of the first view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
