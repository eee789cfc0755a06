/*
 * Inflates fragment_keyword_complete_testing and keeps typed references to its
 * SlidingRelativeLayout root and ten descendant views. inflate creates the tree and passes the
 * root to bind, which casts it, looks up each child by id in a fixed order and throws at the first
 * one missing. The root is held as both the private field behind getRoot and completeMainView, the
 * same object under two names. Every field is final and set once by the private constructor,
 * reachable only through bind.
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

public final class FragmentKeywordCompleteTestingBinding implements ViewBinding {
  @NonNull
  private final SlidingRelativeLayout rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals getRoot().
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
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNowLearn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightCount;

  /**
   * Argument order in bind's final call must match this parameter list; most parameters are
   * TextViews, so a swap such as tvRight with tvRightCount would compile but cross the two fields.
   */
  private FragmentKeywordCompleteTestingBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull SlidingRelativeLayout completeMainView,
      @NonNull ColorfulRingProgressView crpv, @NonNull ImageView ivWeiBo,
      @NonNull LinearLayout mMainView, @NonNull ProgressBar pb, @NonNull TextView tvAgain,
      @NonNull TextView tvCheck, @NonNull TextView tvMin, @NonNull TextView tvNowLearn,
      @NonNull TextView tvRight, @NonNull TextView tvRightCount) {
    this.rootView = rootView;
    this.completeMainView = completeMainView;
    this.crpv = crpv;
    this.ivWeiBo = ivWeiBo;
    this.mMainView = mMainView;
    this.pb = pb;
    this.tvAgain = tvAgain;
    this.tvCheck = tvCheck;
    this.tvMin = tvMin;
    this.tvNowLearn = tvNowLearn;
    this.tvRight = tvRight;
    this.tvRightCount = tvRightCount;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordCompleteTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordCompleteTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_keyword_complete_testing, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordCompleteTestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done before any lookup, so a wrong root type throws ClassCastException regardless of which
      // children exist.
      SlidingRelativeLayout completeMainView = (SlidingRelativeLayout) rootView;

      // Lookups run in this order and stop at the first miss, which fixes which id is reported
      // when several are absent.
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

      // Found among the root's descendants, so it must sit below the root rather than be the root.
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

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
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

      // A separate id from tvRight; both must exist, and since this one is checked last it is
      // reported only when every other view is present.
      id = R.id.tvRightCount;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      // The cast repeats the one done for completeMainView and cannot fail here, since that
      // earlier cast already succeeded.
      return new FragmentKeywordCompleteTestingBinding((SlidingRelativeLayout) rootView,
          completeMainView, crpv, ivWeiBo, mMainView, pb, tvAgain, tvCheck, tvMin, tvNowLearn,
          tvRight, tvRightCount);
    }
    // Example: if tvMin is absent while crpv through tvCheck exist, id holds R.id.tvMin and the
    // message ends with id/tvMin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
