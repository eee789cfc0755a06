/*
 * Gives typed access to the views of the listening-and-reading question layout in place of
 * repeated findViewById calls. Both inflate overloads build the tree from
 * R.layout.listeningandreading_question_frag and pass its root to bind, which also works on a tree
 * built elsewhere. bind resolves every required id before the private constructor runs, so a
 * returned instance never holds a null view, and a missing id ends in NullPointerException
 * instead.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.listenread.widget.ListenSeekBar;

public final class ListeningandreadingQuestionFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view: bind fills it by casting the root, so it is the very object that
   * rootView and getRoot hold.
   */
  @NonNull
  public final ConstraintLayout aboutaytMainhead;

  @NonNull
  public final View cardViewBottom;

  @NonNull
  public final ImageView imgBottomCenter;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final LinearLayout llToolTips;

  @NonNull
  public final ListenSeekBar seekBar;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final AppCompatTextView tvToolTip;

  @NonNull
  public final WebView webView;

  private ListeningandreadingQuestionFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutaytMainhead, @NonNull View cardViewBottom,
      @NonNull ImageView imgBottomCenter, @NonNull ImageView imgBottomRight,
      @NonNull LinearLayout llBottomRight, @NonNull LinearLayout llToolTips,
      @NonNull ListenSeekBar seekBar, @NonNull TextView tvBottomRight,
      @NonNull AppCompatTextView tvToolTip, @NonNull WebView webView) {
    this.rootView = rootView;
    this.aboutaytMainhead = aboutaytMainhead;
    this.cardViewBottom = cardViewBottom;
    this.imgBottomCenter = imgBottomCenter;
    this.imgBottomRight = imgBottomRight;
    this.llBottomRight = llBottomRight;
    this.llToolTips = llToolTips;
    this.seekBar = seekBar;
    this.tvBottomRight = tvBottomRight;
    this.tvToolTip = tvToolTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningandreadingQuestionFragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningandreadingQuestionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater always returns the inflated root rather
    // than the parent; a non-null parent here only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.listeningandreading_question_frag, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so a parent must be
    // given whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningandreadingQuestionFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null breaks out with id still naming
    // that view, so only the first missing view is reported. With cardViewBottom and webView both
    // absent, the message names cardViewBottom.
    missingId: {
      ConstraintLayout aboutaytMainhead = (ConstraintLayout) rootView;

      id = R.id.cardViewBottom;
      View cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.imgBottomCenter;
      // The lookup's generic result is cast to the local's type on assignment, so a view that
      // carries this id but is of another class fails with ClassCastException instead of taking
      // the break.
      ImageView imgBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomCenter == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      id = R.id.llBottomRight;
      LinearLayout llBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRight == null) {
        break missingId;
      }

      id = R.id.llToolTips;
      LinearLayout llToolTips = ViewBindings.findChildViewById(rootView, id);
      if (llToolTips == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ListenSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      AppCompatTextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ListeningandreadingQuestionFragBinding((ConstraintLayout) rootView,
          aboutaytMainhead, cardViewBottom, imgBottomCenter, imgBottomRight, llBottomRight,
          llToolTips, seekBar, tvBottomRight, tvToolTip, webView);
    }
    // Reached only via break; getResourceName turns the integer id into its package:type/name
    // form, so a missing WebView gives a message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
