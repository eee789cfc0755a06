/*
 * Inflates fragment_keyword_cn2en, whose root is a SlidingRelativeLayout, and keeps typed
 * references to a LinearLayout and four TextViews beneath it. Instances come only from bind:
 * inflate builds the tree and passes its root to bind, which resolves each child by id and refuses
 * to build a partial binding. getRoot exposes the root with its specific type, so callers can use
 * SlidingRelativeLayout methods without casting.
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

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;

public final class FragmentKeywordCn2enBinding implements ViewBinding {
  @NonNull
  private final SlidingRelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainCard;

  @NonNull
  public final TextView tvCorrection;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWordCategory;

  private FragmentKeywordCn2enBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull LinearLayout llMainCard, @NonNull TextView tvCorrection,
      @NonNull TextView tvKeyWord, @NonNull TextView tvTip, @NonNull TextView tvWordCategory) {
    this.rootView = rootView;
    this.llMainCard = llMainCard;
    this.tvCorrection = tvCorrection;
    this.tvKeyWord = tvKeyWord;
    this.tvTip = tvTip;
    this.tvWordCategory = tvWordCategory;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordCn2enBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that add the returned root to a container themselves; the root gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordCn2enBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_keyword_cn2en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordCn2enBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids are spelled in camelCase, so failure messages use that spelling too, as in
      // id/tvKeyWord.
      id = R.id.llMainCard;
      LinearLayout llMainCard = ViewBindings.findChildViewById(rootView, id);
      if (llMainCard == null) {
        break missingId;
      }

      id = R.id.tvCorrection;
      TextView tvCorrection = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrection == null) {
        break missingId;
      }

      id = R.id.tvKeyWord;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWordCategory;
      // The last lookup; only its success lets control reach the constructor call, the one exit
      // that returns normally.
      TextView tvWordCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCategory == null) {
        break missingId;
      }

      // A root that is not a SlidingRelativeLayout fails here with ClassCastException, but only
      // after all five children were found.
      return new FragmentKeywordCn2enBinding((SlidingRelativeLayout) rootView, llMainCard,
          tvCorrection, tvKeyWord, tvTip, tvWordCategory);
    }
    // Example: if tvTip is absent while llMainCard, tvCorrection and tvKeyWord exist, id holds
    // R.id.tvTip and the message ends with id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
