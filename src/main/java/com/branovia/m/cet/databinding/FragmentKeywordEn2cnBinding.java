/*
 * Inflates fragment_keyword_en2cn and keeps typed references to its SlidingRelativeLayout root, a
 * LinearLayout, four TextViews and one view held as plain View. inflate builds the tree and hands
 * the root to bind, which resolves each child by id and throws, naming the first absent one, so no
 * partial binding is returned. getRoot returns the root with its specific type, so callers need no
 * cast.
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

public final class FragmentKeywordEn2cnBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup without a
   * ClassCastException; callers wanting a subclass API must cast it themselves.
   */
  @NonNull
  public final View vVoice;

  private FragmentKeywordEn2cnBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull LinearLayout llMainCard, @NonNull TextView tvCorrection,
      @NonNull TextView tvKeyWord, @NonNull TextView tvTip, @NonNull TextView tvWordCategory,
      @NonNull View vVoice) {
    this.rootView = rootView;
    this.llMainCard = llMainCard;
    this.tvCorrection = tvCorrection;
    this.tvKeyWord = tvKeyWord;
    this.tvTip = tvTip;
    this.tvWordCategory = tvWordCategory;
    this.vVoice = vVoice;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordEn2cnBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that add the root to a container themselves; no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordEn2cnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind gets the layout root; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.fragment_keyword_en2cn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordEn2cnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First of six lookups; each sets id first so the failure path knows which view was missing.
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
      TextView tvWordCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCategory == null) {
        break missingId;
      }

      id = R.id.vVoice;
      // As the target type is View, this check only confirms that the id exists among the root's
      // descendants.
      View vVoice = ViewBindings.findChildViewById(rootView, id);
      if (vVoice == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a wrong root type appears as
      // ClassCastException only when every child exists.
      return new FragmentKeywordEn2cnBinding((SlidingRelativeLayout) rootView, llMainCard,
          tvCorrection, tvKeyWord, tvTip, tvWordCategory, vVoice);
    }
    // Example: if only vVoice is absent, the five earlier lookups pass, id holds R.id.vVoice and
    // the message ends with id/vVoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
