/*
 * Gives typed access to seven child views of the listeningandreading_act layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout or hand over an existing root, and both
 * routes end in bind. bind looks up each child by id, stops at the first one that is absent and
 * throws with its resource name, or else builds the binding through the private constructor.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.branovia.m.cet.R;
import com.branovia.m.cet.listenread.widget.ListenReadViewPager;

/**
 * A view Binding object class for the layout file {@code listeningandreading_act.xml}.
 */
public final class ListeningandreadingActBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as ConstraintLayout, so bind only works on a tree whose root
     * has that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ImageView imgTranslate;

    @NonNull
    public final RelativeLayout rlTranslate;

    /**
     * Held only as a plain View, so callers get no widget-specific methods for it.
     */
    @NonNull
    public final View tabIndicatorFollow;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CardView tabTop;

    /**
     * Typed as the app's own ListenReadViewPager, so the view with this id must be that class or a
     * subclass; otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ListenReadViewPager viewPager;

    private ListeningandreadingActBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgBack, @NonNull ImageView imgTranslate,
            @NonNull RelativeLayout rlTranslate, @NonNull View tabIndicatorFollow,
            @NonNull TabLayout tabLayout, @NonNull CardView tabTop,
            @NonNull ListenReadViewPager viewPager) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgTranslate = imgTranslate;
        this.rlTranslate = rlTranslate;
        this.tabIndicatorFollow = tabIndicatorFollow;
        this.tabLayout = tabLayout;
        this.tabTop = tabTop;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListeningandreadingActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListeningandreadingActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root, which is
        // what bind expects; a given parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.listeningandreading_act, parent, false);
        if (attachToParent) {
            // Adding the view with addView after inflation keeps the parent out of the returned
            // value; a null parent with attachToParent set fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListeningandreadingActBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup jumps to the error code after this block, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgTranslate;
            ImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
            if (imgTranslate == null) {
                break missingId;
            }

            id = R.id.rlTranslate;
            RelativeLayout rlTranslate = ViewBindings.findChildViewById(rootView, id);
            if (rlTranslate == null) {
                break missingId;
            }

            id = R.id.tabIndicatorFollow;
            View tabIndicatorFollow = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicatorFollow == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabTop;
            CardView tabTop = ViewBindings.findChildViewById(rootView, id);
            if (tabTop == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ListenReadViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast requires the root to be a
            // ConstraintLayout.
            return new ListeningandreadingActBinding((ConstraintLayout) rootView, imgBack,
                    imgTranslate, rlTranslate, tabIndicatorFollow, tabLayout, tabTop, viewPager);
        }
        // For example, a layout without tabTop ends here with a message naming tabTop's resource
        // entry, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
