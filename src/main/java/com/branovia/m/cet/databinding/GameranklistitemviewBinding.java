/*
 * Binds the gameranklistitemview layout, a LinearLayout root with a nested LinearLayout and three
 * TextViews whose ids end in 2, to final public fields. Instances come only from inflate or bind.
 * bind builds one only after all four children are found, and otherwise throws a
 * NullPointerException naming the first missing id in lookup order.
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

public final class GameranklistitemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameRankAdpIvAvatar2LL;

  @NonNull
  public final TextView gameRankAdpNum2;

  @NonNull
  public final TextView gameRankAdpTvG2;

  @NonNull
  public final TextView gameRankAdpTvName2;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private GameranklistitemviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameRankAdpIvAvatar2LL, @NonNull TextView gameRankAdpNum2,
      @NonNull TextView gameRankAdpTvG2, @NonNull TextView gameRankAdpTvName2) {
    this.rootView = rootView;
    this.gameRankAdpIvAvatar2LL = gameRankAdpIvAvatar2LL;
    this.gameRankAdpNum2 = gameRankAdpNum2;
    this.gameRankAdpTvG2 = gameRankAdpTvG2;
    this.gameRankAdpTvName2 = gameRankAdpTvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameranklistitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameranklistitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent is used for layout parameters and attachment
    // is done afterwards, which keeps bind operating on the layout root.
    View root = inflater.inflate(R.layout.gameranklistitemview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameranklistitemviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup; if gameRankAdpTvG2 is missing, that id is what the error
      // message resolves.
      id = R.id.gameRankAdpIvAvatar2LL;
      LinearLayout gameRankAdpIvAvatar2LL = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpIvAvatar2LL == null) {
        break missingId;
      }

      id = R.id.gameRankAdpNum2;
      TextView gameRankAdpNum2 = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpNum2 == null) {
        break missingId;
      }

      id = R.id.gameRankAdpTvG2;
      TextView gameRankAdpTvG2 = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpTvG2 == null) {
        break missingId;
      }

      id = R.id.gameRankAdpTvName2;
      TextView gameRankAdpTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (gameRankAdpTvName2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a root that is not a
      // LinearLayout.
      return new GameranklistitemviewBinding((LinearLayout) rootView, gameRankAdpIvAvatar2LL,
          gameRankAdpNum2, gameRankAdpTvG2, gameRankAdpTvName2);
    }
    // getResourceName converts the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
