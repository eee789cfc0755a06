/*
 * Holds typed references to the views of the activity_promote_detail_head layout. The inflate
 * overloads build the layout and pass its root to bind. bind treats the root itself as clRootTop,
 * then looks up seven children by id in order and constructs the binding. The first id it cannot
 * find ends the search with a NullPointerException naming that id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.view.PromoteCourseInfoView;

public final class ActivityPromoteDetailHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, so this field and getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout clRootTop;

    @NonNull
    public final PromoteCourseInfoView courseInfoHeader;

    @NonNull
    public final ImageView ivAudition;

    @NonNull
    public final ImageView ivCenterPlay;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivShade;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor whose only caller is bind, which passes it views that have already been
     * checked for null.
     */
    private ActivityPromoteDetailHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRootTop, @NonNull PromoteCourseInfoView courseInfoHeader,
            @NonNull ImageView ivAudition, @NonNull ImageView ivCenterPlay,
            @NonNull ImageView ivHead, @NonNull ImageView ivShade, @NonNull TextView tvIntro,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clRootTop = clRootTop;
        this.courseInfoHeader = courseInfoHeader;
        this.ivAudition = ivAudition;
        this.ivCenterPlay = ivCenterPlay;
        this.ivHead = ivHead;
        this.ivShade = ivShade;
        this.tvIntro = tvIntro;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and is attached nowhere.
     */
    @NonNull
    public static ActivityPromoteDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind always receives the new root. Attaching is done by hand,
     * and a true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static ActivityPromoteDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_promote_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast comes first, so a root that is not a ConstraintLayout throws
     * ClassCastException before any lookup runs.
     */
    @NonNull
    public static ActivityPromoteDetailHeadBinding bind(@NonNull View rootView) {
        // id is assigned before every break, so the exception always names the lookup that failed.
        int id;
        missingId: {
            ConstraintLayout clRootTop = (ConstraintLayout) rootView;

            id = R.id.course_info_header;
            PromoteCourseInfoView courseInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (courseInfoHeader == null) {
                break missingId;
            }

            id = R.id.iv_audition;
            ImageView ivAudition = ViewBindings.findChildViewById(rootView, id);
            if (ivAudition == null) {
                break missingId;
            }

            id = R.id.iv_center_play;
            ImageView ivCenterPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterPlay == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_shade;
            ImageView ivShade = ViewBindings.findChildViewById(rootView, id);
            if (ivShade == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // clRootTop and rootView are the same object, passed in two positions.
            return new ActivityPromoteDetailHeadBinding((ConstraintLayout) rootView, clRootTop,
                    courseInfoHeader, ivAudition, ivCenterPlay, ivHead, ivShade, tvIntro, tvTitle);
        }
        // For example, if iv_head is absent, the first three lookups pass, id is R.id.iv_head, and
        // the message is "Missing required view with ID: " followed by that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
