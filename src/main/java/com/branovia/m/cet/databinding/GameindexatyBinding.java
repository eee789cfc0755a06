/*
 * Binds the gameindexaty layout, a LinearLayout root, to three TextViews and an MGridView so
 * callers reach them through final fields. Instances come from inflate, which inflates the layout
 * and calls bind, or from bind called directly on an existing root. bind checks the four ids in
 * order and throws a NullPointerException naming the first one that is absent.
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
import com.branovia.m.cet.global.view.MGridView;

public final class GameindexatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameIndexTvPlaying;

  @NonNull
  public final TextView gameIndexTvRank;

  @NonNull
  public final TextView gameIndexTvWrong;

  @NonNull
  public final MGridView gv;

  private GameindexatyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameIndexTvPlaying, @NonNull TextView gameIndexTvRank,
      @NonNull TextView gameIndexTvWrong, @NonNull MGridView gv) {
    this.rootView = rootView;
    this.gameIndexTvPlaying = gameIndexTvPlaying;
    this.gameIndexTvRank = gameIndexTvRank;
    this.gameIndexTvWrong = gameIndexTvWrong;
    this.gv = gv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML layout_ attributes of the root are not turned into
   * layout parameters.
   */
  @NonNull
  public static GameindexatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameindexatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gameindexaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameindexatyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup. If gameIndexTvRank were missing, id would equal
      // R.id.gameIndexTvRank when the block exits, and that name goes into the message.
      id = R.id.gameIndexTvPlaying;
      TextView gameIndexTvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (gameIndexTvPlaying == null) {
        break missingId;
      }

      id = R.id.gameIndexTvRank;
      TextView gameIndexTvRank = ViewBindings.findChildViewById(rootView, id);
      if (gameIndexTvRank == null) {
        break missingId;
      }

      id = R.id.gameIndexTvWrong;
      TextView gameIndexTvWrong = ViewBindings.findChildViewById(rootView, id);
      if (gameIndexTvWrong == null) {
        break missingId;
      }

      id = R.id.gv;
      MGridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new GameindexatyBinding((LinearLayout) rootView, gameIndexTvPlaying, gameIndexTvRank,
          gameIndexTvWrong, gv);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
