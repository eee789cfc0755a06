/*
 * Binds the activity_reading layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * to five typed view fields. The inflate overloads build the layout and pass its root to bind.
 * bind looks up indicator, outerPager, timer, toolbar and topTitle in that order. It throws a
 * NullPointerException naming the first one missing, and otherwise builds the binding.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;

public final class ActivityReadingBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot() returns that type directly without a cast at the call
     * site.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indicator;

    @NonNull
    public final ViewPager outerPager;

    @NonNull
    public final TextView timer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView topTitle;

    /**
     * Private constructor whose only caller is bind, after all five lookups have succeeded.
     */
    private ActivityReadingBinding(@NonNull LinearLayout rootView, @NonNull TextView indicator,
            @NonNull ViewPager outerPager, @NonNull TextView timer, @NonNull Toolbar toolbar,
            @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.outerPager = outerPager;
        this.timer = timer;
        this.toolbar = toolbar;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and is attached nowhere.
     */
    @NonNull
    public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind always searches the new root. A true attachToParent calls
     * addView on parent, so parent must then be non-null.
     */
    @NonNull
    public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout only at construction, after all five lookups. A root of
     * another type throws ClassCastException there rather than a missing-view error.
     */
    @NonNull
    public static ActivityReadingBinding bind(@NonNull View rootView) {
        // id is set before each lookup and every break follows such an assignment, so id always
        // names the view that failed.
        int id;
        missingId: {
            id = R.id.indicator;
            TextView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.outerPager;
            ViewPager outerPager = ViewBindings.findChildViewById(rootView, id);
            if (outerPager == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topTitle;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            return new ActivityReadingBinding((LinearLayout) rootView, indicator, outerPager, timer,
                    toolbar, topTitle);
        }
        // For example, if timer is missing, indicator and outerPager pass, id is R.id.timer,
        // toolbar and topTitle are never searched for, and the message ends with timer's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
