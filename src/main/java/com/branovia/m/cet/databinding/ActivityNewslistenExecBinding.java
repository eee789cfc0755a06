/*
 * Binds the news-listening exercise layout, rooted at a LinearLayout, to seven typed views: four
 * text views, an image, a LinearLayout named list and a SeekBar. Unlike the sibling bindings, it
 * has no general bar and uses only platform widget types. inflate produces the tree and passes it
 * to bind, which resolves each id in order under the root. bind builds the binding only when all
 * seven views are found and otherwise throws with the first missing id's resource name.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityNewslistenExecBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView generalatyMiddle;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShowAnswer;

  /**
   * Called only by bind once all seven views have been found.
   */
  private ActivityNewslistenExecBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull TextView generalatyMiddle, @NonNull ImageView indicator,
      @NonNull LinearLayout list, @NonNull SeekBar progress, @NonNull TextView title,
      @NonNull TextView tvShowAnswer) {
    this.rootView = rootView;
    this.duration = duration;
    this.generalatyMiddle = generalatyMiddle;
    this.indicator = indicator;
    this.list = list;
    this.progress = progress;
    this.title = title;
    this.tvShowAnswer = tvShowAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewslistenExecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout itself; when attachToParent is true it is
   * then added to parent, and in both cases it is bound.
   */
  @NonNull
  public static ActivityNewslistenExecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newslisten_exec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewslistenExecBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The ids list and title are plain names that other layouts may also use, but each lookup
    // searches only under the given rootView, so a matching view elsewhere is not picked up.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.generalaty_middle;
      TextView generalatyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (generalatyMiddle == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // progress is looked up as a SeekBar; findChildViewById's generic return is assigned to that
      // type, so the layout's view must be a SeekBar.
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; if only tvShowAnswer is missing, the other six have succeeded and id names
      // this view in the error.
      id = R.id.tvShowAnswer;
      TextView tvShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnswer == null) {
        break missingId;
      }

      // All seven views are non-null here; the root must be a LinearLayout for the cast.
      return new ActivityNewslistenExecBinding((LinearLayout) rootView, duration, generalatyMiddle,
          indicator, list, progress, title, tvShowAnswer);
    }
    // Builds the message from the resource name of the view that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
