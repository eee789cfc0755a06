/*
 * Looks up the views of listeningandreading_listen_frag by id and keeps them in final fields,
 * without any binding variables or rebinding. Both inflate overloads end in bind. bind treats the
 * given view as the root ConstraintLayout and searches the views beneath it for each required id
 * in a fixed order. It then either builds the binding or throws on the first id it cannot find.
 * aboutaytMainhead and rootView are therefore the same object, and getRoot returns it.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.listenread.widget.ListenSeekBar;

public final class ListeningandreadingListenFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the one root view.
   */
  @NonNull
  public final ConstraintLayout aboutaytMainhead;

  @NonNull
  public final View cardViewBottom;

  @NonNull
  public final ImageView imgBottomCenter;

  @NonNull
  public final ImageView imgBottomLeft;

  @NonNull
  public final ImageView imgBottomRight;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final ListenSeekBar seekBar;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  /**
   * Only bind calls this, and only after all twelve lookups succeed, so none of the fields is
   * null.
   */
  private ListeningandreadingListenFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutaytMainhead, @NonNull View cardViewBottom,
      @NonNull ImageView imgBottomCenter, @NonNull ImageView imgBottomLeft,
      @NonNull ImageView imgBottomRight, @NonNull View lineBottom,
      @NonNull LinearLayout llBottomLeft, @NonNull LinearLayout llBottomRight,
      @NonNull RecyclerView rvItem, @NonNull ListenSeekBar seekBar, @NonNull Space spaceCenter,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight) {
    this.rootView = rootView;
    this.aboutaytMainhead = aboutaytMainhead;
    this.cardViewBottom = cardViewBottom;
    this.imgBottomCenter = imgBottomCenter;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.lineBottom = lineBottom;
    this.llBottomLeft = llBottomLeft;
    this.llBottomRight = llBottomRight;
    this.rvItem = rvItem;
    this.seekBar = seekBar;
    this.spaceCenter = spaceCenter;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningandreadingListenFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningandreadingListenFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the root from the
    // parent's type, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.listeningandreading_listen_frag, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so that
      // combination needs a parent.
      parent.addView(root);
    }
    // An inflated layout goes through the same lookups as an external view, so a layout lacking an
    // id fails here as well.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the first cast throws ClassCastException before
   * any lookup runs.
   */
  @NonNull
  public static ListeningandreadingListenFragBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      // Taken from rootView directly rather than searched, since findChildViewById only looks at
      // views beneath rootView.
      ConstraintLayout aboutaytMainhead = (ConstraintLayout) rootView;

      // id is reassigned before each search so that after a break it still names the view that
      // failed. The lookups run in this order, so if two views are absent, the earlier one is
      // reported.
      id = R.id.cardViewBottom;
      View cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.imgBottomCenter;
      // The typed result is cast at this assignment, so a view with this id but another class
      // throws ClassCastException instead of taking the missing-id path.
      ImageView imgBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomCenter == null) {
        break missingId;
      }

      id = R.id.imgBottomLeft;
      ImageView imgBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeft == null) {
        break missingId;
      }

      id = R.id.imgBottomRight;
      ImageView imgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRight == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.llBottomLeft;
      LinearLayout llBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeft == null) {
        break missingId;
      }

      id = R.id.llBottomRight;
      LinearLayout llBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRight == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ListenSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tvBottomLeft;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the second cast repeats the one already done
      // and cannot fail here.
      return new ListeningandreadingListenFragBinding((ConstraintLayout) rootView,
          aboutaytMainhead, cardViewBottom, imgBottomCenter, imgBottomLeft, imgBottomRight,
          lineBottom, llBottomLeft, llBottomRight, rvItem, seekBar, spaceCenter, tvBottomLeft,
          tvBottomRight);
    }
    // getResourceName gives the full package:id/name form, for example the message ends in
    // "com.branovia.m.cet:id/rvItem" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as a NullPointerException carrying the resource name, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
