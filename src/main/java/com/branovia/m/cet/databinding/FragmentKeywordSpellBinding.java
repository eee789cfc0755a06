/*
 * Holds typed references to the eight required views of the fragment_keyword_spell layout, whose
 * root is a SlidingRelativeLayout. Callers obtain an instance through inflate, which creates the
 * tree, or through bind for a tree that already exists. Either way, bind resolves each child by id
 * in declaration order. It fails fast with a NullPointerException naming the first missing id and
 * otherwise builds the holder. Each reference is final and non-null, so callers can use the fields
 * without checks.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;

public final class FragmentKeywordSpellBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete SlidingRelativeLayout type.
     */
    @NonNull
    private final SlidingRelativeLayout rootView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llSelected;

    /**
     * Typed as RelativeLayout at lookup, so if the view with this id is another class, bind fails
     * with ClassCastException rather than returning.
     */
    @NonNull
    public final RelativeLayout rlWord;

    @NonNull
    public final TextView tvCorrection;

    @NonNull
    public final TextView tvDonNotKnow;

    @NonNull
    public final TextView tvKeyWordCN;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvWordCategory;

    /**
     * Private so construction goes through bind and every argument is known to be non-null.
     */
    private FragmentKeywordSpellBinding(@NonNull SlidingRelativeLayout rootView,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llSelected,
            @NonNull RelativeLayout rlWord, @NonNull TextView tvCorrection,
            @NonNull TextView tvDonNotKnow, @NonNull TextView tvKeyWordCN, @NonNull TextView tvTip,
            @NonNull TextView tvWordCategory) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.llSelected = llSelected;
        this.rlWord = rlWord;
        this.tvCorrection = tvCorrection;
        this.tvDonNotKnow = tvDonNotKnow;
        this.tvKeyWordCN = tvKeyWordCN;
        this.tvTip = tvTip;
        this.tvWordCategory = tvWordCategory;
    }

    @Override
    @NonNull
    public SlidingRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeywordSpellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeywordSpellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below so that the value from the inflater is always the new
        // root, not the parent; passing the parent still gives the root suitable layout params.
        View root = inflater.inflate(R.layout.fragment_keyword_spell, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeywordSpellBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break out of this block carries the missing id to
        // the error path. Example: if llSelected were missing, the search would end at the second
        // lookup, and rlWord and the views after it would not be searched.
        missingId: {
            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llSelected;
            LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
            if (llSelected == null) {
                break missingId;
            }

            id = R.id.rlWord;
            RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
            if (rlWord == null) {
                break missingId;
            }

            id = R.id.tvCorrection;
            TextView tvCorrection = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrection == null) {
                break missingId;
            }

            id = R.id.tvDonNotKnow;
            TextView tvDonNotKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvDonNotKnow == null) {
                break missingId;
            }

            id = R.id.tvKeyWordCN;
            TextView tvKeyWordCN = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyWordCN == null) {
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

            // The root cast throws ClassCastException unless the root is a SlidingRelativeLayout.
            return new FragmentKeywordSpellBinding((SlidingRelativeLayout) rootView, llMain,
                    llSelected, rlWord, tvCorrection, tvDonNotKnow, tvKeyWordCN, tvTip,
                    tvWordCategory);
        }
        // Converts the id to its full resource name, for example package:id/tvDonNotKnow, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
