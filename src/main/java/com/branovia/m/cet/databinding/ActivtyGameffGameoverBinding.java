/*
 * Binds the activty_gameff_gameover layout, a LinearLayout root holding the GridView gvGift and
 * six text views, to typed final fields. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each child by id in a fixed order and constructs the object only
 * when all seven are found. The first absent view ends the search and is reported by its resource
 * name, so a returned binding never holds a null field.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivtyGameffGameoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvGift;

  @NonNull
  public final TextView tvErrorWord;

  @NonNull
  public final TextView tvExitGame;

  @NonNull
  public final TextView tvGameAgain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ActivtyGameffGameoverBinding(@NonNull LinearLayout rootView, @NonNull GridView gvGift,
      @NonNull TextView tvErrorWord, @NonNull TextView tvExitGame, @NonNull TextView tvGameAgain,
      @NonNull TextView tvInfo, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvGift = gvGift;
    this.tvErrorWord = tvErrorWord;
    this.tvExitGame = tvExitGame;
    this.tvGameAgain = tvGameAgain;
    this.tvInfo = tvInfo;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyGameffGameoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyGameffGameoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but not attaching yet keeps the parent's layout params on the
    // root, and makes inflate return the root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activty_gameff_gameover, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyGameffGameoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for every failure. Each lookup assigns id before
    // searching, so after a break id names the view that was missing. For example, if tvInfo is
    // absent, gvGift through tvGameAgain are found, id is left at R.id.tvInfo, and tvShare and
    // tvTitle are never searched.
    missingId: {
      id = R.id.gvGift;
      GridView gvGift = ViewBindings.findChildViewById(rootView, id);
      if (gvGift == null) {
        break missingId;
      }

      id = R.id.tvErrorWord;
      TextView tvErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorWord == null) {
        break missingId;
      }

      id = R.id.tvExitGame;
      TextView tvExitGame = ViewBindings.findChildViewById(rootView, id);
      if (tvExitGame == null) {
        break missingId;
      }

      id = R.id.tvGameAgain;
      TextView tvGameAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAgain == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException even when all seven children exist.
      return new ActivtyGameffGameoverBinding((LinearLayout) rootView, gvGift, tvErrorWord,
          tvExitGame, tvGameAgain, tvInfo, tvShare, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
