/*
 * Binds the gameranklistadapter layout, a LinearLayout root with a nested LinearLayout and three
 * TextViews, to final fields so its views can be updated without repeated lookups. inflate builds
 * the layout and calls bind. bind finds the four children in order and either constructs the
 * binding or throws a NullPointerException naming the first id not found.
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

public final class GameranklistadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameRankAdpIvAvatarBLL;

  @NonNull
  public final TextView gameRankAdpNum;

  @NonNull
  public final TextView gameRankAdpTvG;

  @NonNull
  public final TextView gameRankAdpTvName;

  private GameranklistadapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameRankAdpIvAvatarBLL, @NonNull TextView gameRankAdpNum,
      @NonNull TextView gameRankAdpTvG, @NonNull TextView gameRankAdpTvName) {
    this.rootView = rootView;
    this.gameRankAdpIvAvatarBLL = gameRankAdpIvAvatarBLL;
    this.gameRankAdpNum = gameRankAdpNum;
    this.gameRankAdpTvG = gameRankAdpTvG;
    this.gameRankAdpTvName = gameRankAdpTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes from the XML
   * are not applied.
   */
  @NonNull
  public static GameranklistadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameranklistadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted, because a true value would make the
    // inflater return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.gameranklistadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameranklistadapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id first means a break leaves it on the failed lookup. For example, it holds
      // R.id.gameRankAdpNum when the avatar container exists but that TextView does not.
      id = R.id.gameRankAdpIvAvatarBLL;
      LinearLayout gameRankAdpIvAvatarBLL = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpIvAvatarBLL == null) {
        break missingId;
      }

      id = R.id.gameRankAdpNum;
      TextView gameRankAdpNum = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpNum == null) {
        break missingId;
      }

      id = R.id.gameRankAdpTvG;
      TextView gameRankAdpTvG = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpTvG == null) {
        break missingId;
      }

      id = R.id.gameRankAdpTvName;
      TextView gameRankAdpTvName = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpTvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException here.
      return new GameranklistadapterBinding((LinearLayout) rootView, gameRankAdpIvAvatarBLL,
          gameRankAdpNum, gameRankAdpTvG, gameRankAdpTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
