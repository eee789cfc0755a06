/*
 * Binds three TextViews of the activity_qrresolver layout to typed fields under a ConstraintLayout
 * root. The inflate overloads build the layout and hand its root to bind. bind looks up
 * tv_content, tv_jump and tv_show_title in that order. The first absent id stops the search and is
 * reported through a NullPointerException, so any returned binding has all three views set.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityQrresolverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvShowTitle;

    /**
     * Private constructor whose only caller is bind, after all three lookups have returned views.
     */
    private ActivityQrresolverBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvJump, @NonNull TextView tvShowTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvJump = tvJump;
        this.tvShowTitle = tvShowTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrresolverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind receives the new root rather than the parent. When
     * attachToParent is true, parent must be non-null for the addView call.
     */
    @NonNull
    public static ActivityQrresolverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qrresolver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is not looked up. It is cast to ConstraintLayout only when the binding is built,
     * after all three lookups, and a root of another type throws ClassCastException there.
     */
    @NonNull
    public static ActivityQrresolverBinding bind(@NonNull View rootView) {
        // Every break follows an assignment to id, so at the throw id names the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_show_title;
            TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShowTitle == null) {
                break missingId;
            }

            return new ActivityQrresolverBinding((ConstraintLayout) rootView, tvContent, tvJump,
                    tvShowTitle);
        }
        // For example, if tv_content exists but tv_jump does not, id is R.id.tv_jump,
        // tv_show_title is never searched for, and the message names tv_jump.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
