/*
 * Binds the listening-and-reading read layout, R.layout.listeningandreading_read_frag, to typed
 * final fields, one per required view plus the root. inflate builds the tree and hands its root to
 * bind, and bind looks up each required id in turn before calling the private constructor. As a
 * result, every field of a returned instance is non-null. A layout that lacks any of these ids
 * makes bind throw NullPointerException naming that id, so the problem shows at inflate time
 * rather than at first use.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ListeningandreadingReadFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup, so it cannot
   * be missing.
   */
  @NonNull
  public final ConstraintLayout aboutaytMainhead;

  /**
   * Declared only as View, so callers need their own cast to use any subclass methods.
   */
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
  public final RelativeLayout rlLayer;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final ListenSeekBar seekBar;

  /**
   * Though a Space draws nothing, its id is still required, and a layout without it makes bind
   * throw.
   */
  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvRecorderCount;

  /**
   * Private, so bind is the only caller and every argument has passed its null check first.
   */
  private ListeningandreadingReadFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutaytMainhead, @NonNull View cardViewBottom,
      @NonNull ImageView imgBottomCenter, @NonNull ImageView imgBottomLeft,
      @NonNull ImageView imgBottomRight, @NonNull View lineBottom,
      @NonNull LinearLayout llBottomLeft, @NonNull LinearLayout llBottomRight,
      @NonNull RelativeLayout rlLayer, @NonNull RecyclerView rvItem, @NonNull ListenSeekBar seekBar,
      @NonNull Space spaceCenter, @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvRecorderCount) {
    this.rootView = rootView;
    this.aboutaytMainhead = aboutaytMainhead;
    this.cardViewBottom = cardViewBottom;
    this.imgBottomCenter = imgBottomCenter;
    this.imgBottomLeft = imgBottomLeft;
    this.imgBottomRight = imgBottomRight;
    this.lineBottom = lineBottom;
    this.llBottomLeft = llBottomLeft;
    this.llBottomRight = llBottomRight;
    this.rlLayer = rlLayer;
    this.rvItem = rvItem;
    this.seekBar = seekBar;
    this.spaceCenter = spaceCenter;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvRecorderCount = tvRecorderCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningandreadingReadFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningandreadingReadFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, so it returns the inflated root rather than
    // the parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.listeningandreading_read_frag, parent, false);
    // Needs a non-null parent: a true flag with null throws NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningandreadingReadFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this labelled block
    // leaves it naming the first view that was not found, and later views are never searched. For
    // example, if rvItem is absent, lookups stop there and tvRecorderCount is not checked.
    missingId: {
      // A root of any other type fails this cast with ClassCastException before any id is checked.
      ConstraintLayout aboutaytMainhead = (ConstraintLayout) rootView;

      id = R.id.cardViewBottom;
      View cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.imgBottomCenter;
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

      id = R.id.rlLayer;
      RelativeLayout rlLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlLayer == null) {
        break missingId;
      }

      id = R.id.rvItem;
      // The generic result is cast to RecyclerView on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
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

      id = R.id.tvRecorderCount;
      TextView tvRecorderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderCount == null) {
        break missingId;
      }

      return new ListeningandreadingReadFragBinding((ConstraintLayout) rootView, aboutaytMainhead,
          cardViewBottom, imgBottomCenter, imgBottomLeft, imgBottomRight, lineBottom, llBottomLeft,
          llBottomRight, rlLayer, rvItem, seekBar, spaceCenter, tvBottomLeft, tvBottomRight,
          tvRecorderCount);
    }
    // Runs only after a break; getResourceName renders the stored id as package:type/name, so the
    // message ends in the resource name, such as id/rvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
