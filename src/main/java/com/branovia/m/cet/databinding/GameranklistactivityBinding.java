/*
 * Binds the gameranklistactivity layout, a LinearLayout root holding three ImageViews and a
 * ListView, to final public fields. inflate builds the layout and hands its root to bind. bind
 * resolves the four children in declared order and either creates the binding through the private
 * constructor or throws naming the first missing id. getRoot returns the LinearLayout, so callers
 * get the root with its concrete type.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class GameranklistactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameRankBtStrength;

  @NonNull
  public final ImageView gameRankBtToday;

  @NonNull
  public final ImageView gameRankBtWeek;

  @NonNull
  public final ListView gameRankListLv;

  private GameranklistactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameRankBtStrength, @NonNull ImageView gameRankBtToday,
      @NonNull ImageView gameRankBtWeek, @NonNull ListView gameRankListLv) {
    this.rootView = rootView;
    this.gameRankBtStrength = gameRankBtStrength;
    this.gameRankBtToday = gameRankBtToday;
    this.gameRankBtWeek = gameRankBtWeek;
    this.gameRankListLv = gameRankListLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameranklistactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameranklistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; attachToRoot stays false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.gameranklistactivity, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameranklistactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for reporting: with both gameRankBtToday and gameRankListLv missing, the
      // break happens at gameRankBtToday and only that id is named.
      id = R.id.gameRankBtStrength;
      ImageView gameRankBtStrength = ViewBindings.findChildViewById(rootView, id);
      if (gameRankBtStrength == null) {
        break missingId;
      }

      id = R.id.gameRankBtToday;
      ImageView gameRankBtToday = ViewBindings.findChildViewById(rootView, id);
      if (gameRankBtToday == null) {
        break missingId;
      }

      id = R.id.gameRankBtWeek;
      ImageView gameRankBtWeek = ViewBindings.findChildViewById(rootView, id);
      if (gameRankBtWeek == null) {
        break missingId;
      }

      id = R.id.gameRankListLv;
      ListView gameRankListLv = ViewBindings.findChildViewById(rootView, id);
      if (gameRankListLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new GameranklistactivityBinding((LinearLayout) rootView, gameRankBtStrength,
          gameRankBtToday, gameRankBtWeek, gameRankListLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
