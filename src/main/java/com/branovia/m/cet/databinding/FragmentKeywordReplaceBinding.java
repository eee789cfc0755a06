/*
 * Wraps the fragment_keyword_replace layout, a SlidingRelativeLayout root with six required
 * children. The inflate methods produce the view tree and hand it to bind. bind checks the
 * children in a fixed order, stops at the first one absent, and reports it by resource name in a
 * NullPointerException. When all are present it returns an immutable holder whose public fields
 * point into that tree.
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

public final class FragmentKeywordReplaceBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with its SlidingRelativeLayout type.
     */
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
     * Looked up as plain View, so any view class with this id satisfies the binding.
     */
    @NonNull
    public final View vDividerOfNext;

    /**
     * Private; instances come only from bind after every view has been found.
     */
    private FragmentKeywordReplaceBinding(@NonNull SlidingRelativeLayout rootView,
            @NonNull LinearLayout llMainCard, @NonNull TextView tvCorrection,
            @NonNull TextView tvKeyWord, @NonNull TextView tvTip, @NonNull TextView tvWordCategory,
            @NonNull View vDividerOfNext) {
        this.rootView = rootView;
        this.llMainCard = llMainCard;
        this.tvCorrection = tvCorrection;
        this.tvKeyWord = tvKeyWord;
        this.tvTip = tvTip;
        this.tvWordCategory = tvWordCategory;
        this.vDividerOfNext = vDividerOfNext;
    }

    @Override
    @NonNull
    public SlidingRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeywordReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching mean the root comes back detached and without layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeywordReplaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching so the inflater returns the new root itself; the parent is
        // still used to build layout params.
        View root = inflater.inflate(R.layout.fragment_keyword_replace, parent, false);
        // Needs a non-null parent here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeywordReplaceBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the id is stored, so a break leaves the id of the missing view for
        // the error message. If tvKeyWord and vDividerOfNext were both missing, only tvKeyWord
        // would be named, because the search stops there.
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

            id = R.id.vDividerOfNext;
            View vDividerOfNext = ViewBindings.findChildViewById(rootView, id);
            if (vDividerOfNext == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a SlidingRelativeLayout.
            return new FragmentKeywordReplaceBinding((SlidingRelativeLayout) rootView, llMainCard,
                    tvCorrection, tvKeyWord, tvTip, tvWordCategory, vDividerOfNext);
        }
        // Turns the numeric id into its package:id/name form so the exception identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
