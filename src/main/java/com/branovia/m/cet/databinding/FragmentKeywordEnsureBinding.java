/*
 * Gives typed access to the views of the fragment_keyword_ensure layout, so callers can use them
 * without repeated id lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and builds the object only when all eight are found. The first
 * missing view stops the lookup and raises a NullPointerException that names its resource. The
 * root must be a SlidingRelativeLayout or the final cast fails. The fields are final, so an
 * instance stays tied to the one view tree it was bound to.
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

public final class FragmentKeywordEnsureBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as SlidingRelativeLayout
     * rather than plain View.
     */
    @NonNull
    private final SlidingRelativeLayout rootView;

    @NonNull
    public final LinearLayout llMainCard;

    @NonNull
    public final TextView tvCorrection;

    @NonNull
    public final TextView tvDoNotRemember;

    @NonNull
    public final TextView tvKeyWord;

    @NonNull
    public final TextView tvRemember;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvWordCategory;

    @NonNull
    public final View vVoice;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null by then.
     */
    private FragmentKeywordEnsureBinding(@NonNull SlidingRelativeLayout rootView,
            @NonNull LinearLayout llMainCard, @NonNull TextView tvCorrection,
            @NonNull TextView tvDoNotRemember, @NonNull TextView tvKeyWord,
            @NonNull TextView tvRemember, @NonNull TextView tvTip, @NonNull TextView tvWordCategory,
            @NonNull View vVoice) {
        this.rootView = rootView;
        this.llMainCard = llMainCard;
        this.tvCorrection = tvCorrection;
        this.tvDoNotRemember = tvDoNotRemember;
        this.tvKeyWord = tvKeyWord;
        this.tvRemember = tvRemember;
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
    public static FragmentKeywordEnsureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's layout parameters
        // against; use the three-argument form when the target parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeywordEnsureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested, because
        // LayoutInflater returns the parent rather than the new view when it attaches; the parent
        // is still passed so that matching layout params are built for the root.
        View root = inflater.inflate(R.layout.fragment_keyword_ensure, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeywordEnsureBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path. The id is
        // assigned before every lookup, so after a break it holds the id that was not found. For
        // example, if tvDoNotRemember and tvTip were both absent, the check stops at
        // tvDoNotRemember and only that name is reported.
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

            id = R.id.tvDoNotRemember;
            TextView tvDoNotRemember = ViewBindings.findChildViewById(rootView, id);
            if (tvDoNotRemember == null) {
                break missingId;
            }

            id = R.id.tvKeyWord;
            TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyWord == null) {
                break missingId;
            }

            id = R.id.tvRemember;
            TextView tvRemember = ViewBindings.findChildViewById(rootView, id);
            if (tvRemember == null) {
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

            // The cast throws ClassCastException if the root is not a SlidingRelativeLayout, even
            // when every child was found.
            return new FragmentKeywordEnsureBinding((SlidingRelativeLayout) rootView, llMainCard,
                    tvCorrection, tvDoNotRemember, tvKeyWord, tvRemember, tvTip, tvWordCategory,
                    vVoice);
        }
        // getResourceName turns the numeric id into its full package:id/name form, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
