/*
 * Inflates fragment_keyword_complete and keeps typed references to its SlidingRelativeLayout root
 * and twelve descendant views. inflate only produces the tree; bind casts the root, runs twelve id
 * lookups in a fixed order and stops at the first absent one, throwing with that id's resource
 * name. The root is stored twice, as the private field returned by getRoot and as
 * completeMainView, and both refer to one object. Once built, a binding is immutable: every field
 * is final and assigned in the private constructor, which only bind calls.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public final class FragmentKeywordCompleteBinding implements ViewBinding {
  @NonNull
  private final SlidingRelativeLayout rootView;

  /**
   * Same object as the private root: bind assigns the cast root here instead of looking it up, so
   * this field can never trigger the missing-view path.
   */
  @NonNull
  public final SlidingRelativeLayout completeMainView;

  @NonNull
  public final ColorfulRingProgressView crpv;

  @NonNull
  public final ImageView ivWeiBo;

  @NonNull
  public final LinearLayout mMainView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNowLearn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameter order must match the argument order in bind's final call; several parameters share
   * the TextView type, so swapping two such as tvAgain and tvBack would compile yet bind each
   * field to the other's view.
   */
  private FragmentKeywordCompleteBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull SlidingRelativeLayout completeMainView,
      @NonNull ColorfulRingProgressView crpv, @NonNull ImageView ivWeiBo,
      @NonNull LinearLayout mMainView, @NonNull ProgressBar pb, @NonNull TextView tvAgain,
      @NonNull TextView tvBack, @NonNull TextView tvCheck, @NonNull TextView tvCount,
      @NonNull TextView tvMin, @NonNull TextView tvNowLearn, @NonNull TextView tvRight,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.completeMainView = completeMainView;
    this.crpv = crpv;
    this.ivWeiBo = ivWeiBo;
    this.mMainView = mMainView;
    this.pb = pb;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
    this.tvMin = tvMin;
    this.tvNowLearn = tvNowLearn;
    this.tvRight = tvRight;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor takes layout params from a parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_keyword_complete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when all children exist.
      SlidingRelativeLayout completeMainView = (SlidingRelativeLayout) rootView;

      // The first lookup; when several views are absent, the one earliest in this sequence is the
      // one reported.
      id = R.id.crpv;
      ColorfulRingProgressView crpv = ViewBindings.findChildViewById(rootView, id);
      if (crpv == null) {
        break missingId;
      }

      id = R.id.iv_wei_bo;
      ImageView ivWeiBo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiBo == null) {
        break missingId;
      }

      // Unlike completeMainView, mMainView is searched for among the root's descendants, so it
      // must be a child view rather than the root itself.
      id = R.id.mMainView;
      LinearLayout mMainView = ViewBindings.findChildViewById(rootView, id);
      if (mMainView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvNowLearn;
      TextView tvNowLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLearn == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The twelfth and last lookup; passing it is the only path to the constructor.
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new FragmentKeywordCompleteBinding((SlidingRelativeLayout) rootView,
          completeMainView, crpv, ivWeiBo, mMainView, pb, tvAgain, tvBack, tvCheck, tvCount, tvMin,
          tvNowLearn, tvRight, tvShare);
    }
    // Example: with crpv through tvRight present and tvShare absent, id still holds R.id.tvShare,
    // so the message names tvShare and no earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
