/*
 * Gives typed access to the five required children of the fragment_keyword_voice2cn layout under a
 * SlidingRelativeLayout root. The inflate methods build the tree and pass it to bind. bind checks
 * each id in order, throws a NullPointerException naming the first one missing, and otherwise
 * returns a holder of final references into that tree.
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

public final class FragmentKeywordVoice2cnBinding implements ViewBinding {
    @NonNull
    private final SlidingRelativeLayout rootView;

    @NonNull
    public final LinearLayout llMainCard;

    @NonNull
    public final TextView tvCorrection;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvWordCategory;

    /**
     * Held as plain View, so the layout may give this id any view class.
     */
    @NonNull
    public final View vVoice;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private FragmentKeywordVoice2cnBinding(@NonNull SlidingRelativeLayout rootView,
            @NonNull LinearLayout llMainCard, @NonNull TextView tvCorrection,
            @NonNull TextView tvTip, @NonNull TextView tvWordCategory, @NonNull View vVoice) {
        this.rootView = rootView;
        this.llMainCard = llMainCard;
        this.tvCorrection = tvCorrection;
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
    public static FragmentKeywordVoice2cnBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeywordVoice2cnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so that the call returns the new root; the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_keyword_voice2cn, parent, false);
        // A null parent with attachToParent set fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeywordVoice2cnBinding bind(@NonNull View rootView) {
        int id;
        // Storing the id before each lookup lets the error path report exactly which view was
        // absent. If llMainCard is missing, the search ends at once and the other four ids are not
        // searched.
        missingId: {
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
            View vVoice = ViewBindings.findChildViewById(rootView, id);
            if (vVoice == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for anything other than a
            // SlidingRelativeLayout.
            return new FragmentKeywordVoice2cnBinding((SlidingRelativeLayout) rootView, llMainCard,
                    tvCorrection, tvTip, tvWordCategory, vVoice);
        }
        // Maps the id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
