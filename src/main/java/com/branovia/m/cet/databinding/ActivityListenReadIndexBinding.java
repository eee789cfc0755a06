/*
 * Holds typed references to a bar view and two RecyclerViews inside a LinearLayout-rooted layout.
 * inflate builds the tree and hands the root to bind. bind finds the three children in a fixed
 * order and throws a NullPointerException naming the first missing one, so a returned binding
 * always has every field set.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.GeneralBar;

public final class ActivityListenReadIndexBinding implements ViewBinding {
  /**
   * getRoot returns this. It is set by the single cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBar generalBar;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerIndicator;

  /**
   * This is reached only from bind after all three lookups have passed.
   */
  private ActivityListenReadIndexBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBar generalBar, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerIndicator) {
    this.rootView = rootView;
    this.generalBar = generalBar;
    this.recyclerContent = recyclerContent;
    this.recyclerIndicator = recyclerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenReadIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenReadIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned and attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_listen_read_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenReadIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookup order is general_bar, recycler_content, then recycler_indicator. If the last two are
    // both missing, recycler_content is the one reported.
    missingId: {
      id = R.id.general_bar;
      GeneralBar generalBar = ViewBindings.findChildViewById(rootView, id);
      if (generalBar == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_indicator;
      RecyclerView recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      // This is the only cast of the root in this bind. A root that is not a LinearLayout throws
      // ClassCastException here, after all three children were found.
      return new ActivityListenReadIndexBinding((LinearLayout) rootView, generalBar, recyclerContent,
          recyclerIndicator);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
