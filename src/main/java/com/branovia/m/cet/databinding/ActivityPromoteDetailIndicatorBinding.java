/*
 * Wraps the activity_promote_detail_indicator layout, where the root ConstraintLayout also serves
 * as clIndicator. bind requires exactly one child, tab_layout, and throws a NullPointerException
 * naming it when it is absent; otherwise it returns a binding holding the root and the TabLayout.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.branovia.m.cet.R;

public final class ActivityPromoteDetailIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as the private root that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout clIndicator;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityPromoteDetailIndicatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clIndicator, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.clIndicator = clIndicator;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromoteDetailIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches, so the returned root is always the new layout. A true
     * attachToParent calls addView on parent, so parent must then be non-null.
     */
    @NonNull
    public static ActivityPromoteDetailIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_promote_detail_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup can fail, so the exception always names tab_layout. A root that is not a
     * ConstraintLayout throws ClassCastException before that lookup.
     */
    @NonNull
    public static ActivityPromoteDetailIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout clIndicator = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActivityPromoteDetailIndicatorBinding((ConstraintLayout) rootView, clIndicator,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
