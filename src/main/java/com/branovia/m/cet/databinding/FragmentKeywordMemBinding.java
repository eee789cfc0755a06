/*
 * Binds the ten required child views of the fragment_keyword_mem layout to final fields on a
 * SlidingRelativeLayout root. The inflate overloads create the view tree and pass it to bind,
 * which resolves the children one by one in the order the fields are declared. It constructs the
 * binding only after every lookup succeeds. A missing id ends the search and is reported by
 * resource name in a NullPointerException, so a half-filled binding is never returned. Callers
 * read the public fields directly and get the root through getRoot.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.desarrollodroide.libraryfragmenttransactionextended.SlidingRelativeLayout;
import com.branovia.m.cet.R;

public final class FragmentKeywordMemBinding implements ViewBinding {
    /**
     * Private so that only getRoot exposes the root, with its SlidingRelativeLayout type kept.
     */
    @NonNull
    private final SlidingRelativeLayout rootView;

    /**
     * Typed as ImageView at lookup, so a view with this id of another type fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final ImageView ivAddition;

    @NonNull
    public final LinearLayout llAddition;

    @NonNull
    public final TextView tvAddition;

    @NonNull
    public final TextView tvCorrection;

    @NonNull
    public final TextView tvInterpretation;

    @NonNull
    public final TextView tvKeyWord;

    @NonNull
    public final TextView tvPronunciation;

    @NonNull
    public final TextView tvWordCategory;

    /**
     * vCheck and vVoice are held as plain View, so their layout may use any view class for them
     * without affecting this binding.
     */
    @NonNull
    public final View vCheck;

    @NonNull
    public final View vVoice;

    /**
     * Reachable only from bind, which guarantees all ten references are non-null before they are
     * stored.
     */
    private FragmentKeywordMemBinding(@NonNull SlidingRelativeLayout rootView,
            @NonNull ImageView ivAddition, @NonNull LinearLayout llAddition,
            @NonNull TextView tvAddition, @NonNull TextView tvCorrection,
            @NonNull TextView tvInterpretation, @NonNull TextView tvKeyWord,
            @NonNull TextView tvPronunciation, @NonNull TextView tvWordCategory,
            @NonNull View vCheck, @NonNull View vVoice) {
        this.rootView = rootView;
        this.ivAddition = ivAddition;
        this.llAddition = llAddition;
        this.tvAddition = tvAddition;
        this.tvCorrection = tvCorrection;
        this.tvInterpretation = tvInterpretation;
        this.tvKeyWord = tvKeyWord;
        this.tvPronunciation = tvPronunciation;
        this.tvWordCategory = tvWordCategory;
        this.vCheck = vCheck;
        this.vVoice = vVoice;
    }

    @Override
    @NonNull
    public SlidingRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeywordMemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned detached and
        // without parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeywordMemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below rather than to the inflater, so the returned view is
        // always the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_keyword_mem, parent, false);
        // When attachToParent is true, the parent must not be null because addView is invoked on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeywordMemBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set just before each lookup, so a break out of this block leaves the
        // id of the first view not found. Example: with both tvPronunciation and vCheck absent,
        // the search stops at tvPronunciation and vCheck is never looked up.
        missingId: {
            id = R.id.ivAddition;
            ImageView ivAddition = ViewBindings.findChildViewById(rootView, id);
            if (ivAddition == null) {
                break missingId;
            }

            id = R.id.llAddition;
            LinearLayout llAddition = ViewBindings.findChildViewById(rootView, id);
            if (llAddition == null) {
                break missingId;
            }

            id = R.id.tvAddition;
            TextView tvAddition = ViewBindings.findChildViewById(rootView, id);
            if (tvAddition == null) {
                break missingId;
            }

            id = R.id.tvCorrection;
            TextView tvCorrection = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrection == null) {
                break missingId;
            }

            id = R.id.tvInterpretation;
            TextView tvInterpretation = ViewBindings.findChildViewById(rootView, id);
            if (tvInterpretation == null) {
                break missingId;
            }

            id = R.id.tvKeyWord;
            TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyWord == null) {
                break missingId;
            }

            id = R.id.tvPronunciation;
            TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (tvPronunciation == null) {
                break missingId;
            }

            id = R.id.tvWordCategory;
            TextView tvWordCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCategory == null) {
                break missingId;
            }

            id = R.id.vCheck;
            View vCheck = ViewBindings.findChildViewById(rootView, id);
            if (vCheck == null) {
                break missingId;
            }

            id = R.id.vVoice;
            View vVoice = ViewBindings.findChildViewById(rootView, id);
            if (vVoice == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root cast throws ClassCastException
            // for any other root type.
            return new FragmentKeywordMemBinding((SlidingRelativeLayout) rootView, ivAddition,
                    llAddition, tvAddition, tvCorrection, tvInterpretation, tvKeyWord,
                    tvPronunciation, tvWordCategory, vCheck, vVoice);
        }
        // Resolves the failing id to its full resource name, such as package:id/vVoice, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
