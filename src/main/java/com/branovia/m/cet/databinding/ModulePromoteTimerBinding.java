/*
 * Binds the module_promote_timer layout, a LinearLayout with a CountdownView from the
 * cn.iwgang.countdownview library and a time text view. Besides its own inflate path, its bind is
 * called by ModulePromoteMarqueeItemBinding on the subtree found by ll_promote_timer. The two IDs
 * and the root type here are therefore requirements on that subtree as well.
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

import cn.iwgang.countdownview.CountdownView;

import com.branovia.m.cet.R;

public final class ModulePromoteTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvPromote;

  @NonNull
  public final TextView tvTime;

  private ModulePromoteTimerBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvPromote, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvPromote = cvPromote;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePromoteTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePromoteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the timer's own LinearLayout; attachToParent then adds it to a
    // parent that must be non-null.
    View root = inflater.inflate(R.layout.module_promote_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePromoteTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cv_promote;
      CountdownView cvPromote = ViewBindings.findChildViewById(rootView, id);
      if (cvPromote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Cast of the root: ClassCastException if the view passed in, including the one from the
      // marquee item, is not a LinearLayout.
      return new ModulePromoteTimerBinding((LinearLayout) rootView, cvPromote, tvTime);
    }
    // For a missing tv_time the message ends with ':id/tv_time'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
