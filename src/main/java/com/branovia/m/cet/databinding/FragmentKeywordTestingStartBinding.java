/*
 * Binds the fragment_keyword_testing_start layout, a SlidingRelativeLayout holding one
 * LinearLayout and five TextViews, to final public fields. The inflate overloads create the views
 * and call bind. bind looks up every child in turn and constructs the holder only when none is
 * missing. Otherwise it throws a NullPointerException with the name of the first id it could not
 * find.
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

public final class FragmentKeywordTestingStartBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, typed as SlidingRelativeLayout.
     */
    @NonNull
    private final SlidingRelativeLayout rootView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvPeopleCount;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after checking that each view exists.
     */
    private FragmentKeywordTestingStartBinding(@NonNull SlidingRelativeLayout rootView,
            @NonNull LinearLayout llMain, @NonNull TextView tvIntroduce,
            @NonNull TextView tvPeopleCount, @NonNull TextView tvSkip, @NonNull TextView tvStart,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.tvIntroduce = tvIntroduce;
        this.tvPeopleCount = tvPeopleCount;
        this.tvSkip = tvSkip;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public SlidingRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeywordTestingStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned on its own without
        // container-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeywordTestingStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root rather than the parent;
        // the parent argument still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_keyword_testing_start, parent, false);
        // The parent has to be non-null when attaching is requested, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeywordTestingStartBinding bind(@NonNull View rootView) {
        int id;
        // The id is updated before each lookup so that a break leaves the id of the missing child.
        // With tvSkip and tvTitle both absent, tvSkip is the one reported.
        missingId: {
            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvPeopleCount;
            TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleCount == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a SlidingRelativeLayout.
            return new FragmentKeywordTestingStartBinding((SlidingRelativeLayout) rootView, llMain,
                    tvIntroduce, tvPeopleCount, tvSkip, tvStart, tvTitle);
        }
        // Produces the package:id/name form of the id so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
