/*
 * Holds typed references to the views of the activity_promote_detail layout so callers reach each
 * view without looking it up again. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up twenty-one required children by id in a fixed order, uses the root itself as
 * clRoot, and passes everything to the private constructor. The search stops at the first id it
 * cannot find and throws a NullPointerException naming that id, so a binding is only returned when
 * every view is present.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branovia.gxvod.view.GXVodStd;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.view.PromoteCourseInfoView;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot(). Instances come only from bind, because the constructor is private.
 */
public final class ActivityPromoteDetailBinding implements ViewBinding {
    /**
     * This is the same object as clRoot. It stays private and is exposed through getRoot() with
     * its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null, because bind throws before construction if
     * any lookup returns null.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final CoordinatorLayout clContent;

    @NonNull
    public final ConstraintLayout clJoinMember;

    /**
     * This is the root view itself, not a child, so bind casts it instead of searching for it and
     * clRoot is the object getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final PromoteCourseInfoView courseInfoFloat;

    @NonNull
    public final GXVodStd guiVideoView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGoTop;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llBottomLeft;

    @NonNull
    public final LinearLayout llBottomRight;

    @NonNull
    public final LinearLayout llDynamic;

    @NonNull
    public final LinearLayout llGuiVideo;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final NestedScrollView nsvPromote;

    @NonNull
    public final RecyclerView rvPromote;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvJoinIntro;

    @NonNull
    public final TextView tvJoinMember;

    @NonNull
    public final TextView tvShowTitle;

    /**
     * Stores the references exactly as given. The non-null guarantee comes from bind, which is the
     * only caller and calls it only after all lookups have passed.
     */
    private ActivityPromoteDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout clContent,
            @NonNull ConstraintLayout clJoinMember, @NonNull ConstraintLayout clRoot,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull PromoteCourseInfoView courseInfoFloat, @NonNull GXVodStd guiVideoView,
            @NonNull ImageView ivBack, @NonNull ImageView ivGoTop, @NonNull ImageView ivShare,
            @NonNull LinearLayout llBottomLeft, @NonNull LinearLayout llBottomRight,
            @NonNull LinearLayout llDynamic, @NonNull LinearLayout llGuiVideo,
            @NonNull LottieAnimationView lottieLoading, @NonNull NestedScrollView nsvPromote,
            @NonNull RecyclerView rvPromote, @NonNull Toolbar toolbar, @NonNull TextView tvJoinIntro,
            @NonNull TextView tvJoinMember, @NonNull TextView tvShowTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clJoinMember = clJoinMember;
        this.clRoot = clRoot;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.courseInfoFloat = courseInfoFloat;
        this.guiVideoView = guiVideoView;
        this.ivBack = ivBack;
        this.ivGoTop = ivGoTop;
        this.ivShare = ivShare;
        this.llBottomLeft = llBottomLeft;
        this.llBottomRight = llBottomRight;
        this.llDynamic = llDynamic;
        this.llGuiVideo = llGuiVideo;
        this.lottieLoading = lottieLoading;
        this.nsvPromote = nsvPromote;
        this.rvPromote = rvPromote;
        this.toolbar = toolbar;
        this.tvJoinIntro = tvJoinIntro;
        this.tvJoinMember = tvJoinMember;
        this.tvShowTitle = tvShowTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast. The result
     * is the same object as clRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with no parent, so the root gets no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPromoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment forced off, then adds the root to the parent only when
     * attachToParent is true. In that case parent must be non-null, or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityPromoteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the new root rather than the parent, which is
        // the view bind has to search. The parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_promote_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids inside the labeled block. Each failed lookup breaks out with id still
     * set to the id that failed, and the code after the block turns that id into an exception. The
     * root must be a ConstraintLayout, or the casts throw ClassCastException.
     */
    @NonNull
    public static ActivityPromoteDetailBinding bind(@NonNull View rootView) {
        // Left unassigned here. Every break follows an assignment, so at the throw id always holds
        // the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // and it returns null when no view carries the id.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_content;
            CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_join_member;
            ConstraintLayout clJoinMember = ViewBindings.findChildViewById(rootView, id);
            if (clJoinMember == null) {
                break missingId;
            }

            // The root serves as clRoot without a lookup. A root of another type fails here with
            // ClassCastException, after the first four lookups have already passed.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.course_info_float;
            PromoteCourseInfoView courseInfoFloat = ViewBindings.findChildViewById(rootView, id);
            if (courseInfoFloat == null) {
                break missingId;
            }

            id = R.id.guiVideoView;
            GXVodStd guiVideoView = ViewBindings.findChildViewById(rootView, id);
            if (guiVideoView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_go_top;
            ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivGoTop == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_bottom_left;
            LinearLayout llBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLeft == null) {
                break missingId;
            }

            id = R.id.ll_bottom_right;
            LinearLayout llBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (llBottomRight == null) {
                break missingId;
            }

            id = R.id.ll_dynamic;
            LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
            if (llDynamic == null) {
                break missingId;
            }

            id = R.id.ll_gui_video;
            LinearLayout llGuiVideo = ViewBindings.findChildViewById(rootView, id);
            if (llGuiVideo == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.nsv_promote;
            NestedScrollView nsvPromote = ViewBindings.findChildViewById(rootView, id);
            if (nsvPromote == null) {
                break missingId;
            }

            id = R.id.rv_promote;
            RecyclerView rvPromote = ViewBindings.findChildViewById(rootView, id);
            if (rvPromote == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_join_intro;
            TextView tvJoinIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinIntro == null) {
                break missingId;
            }

            id = R.id.tv_join_member;
            TextView tvJoinMember = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinMember == null) {
                break missingId;
            }

            id = R.id.tv_show_title;
            TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShowTitle == null) {
                break missingId;
            }

            // All twenty-one lookups succeeded. rootView and clRoot are the same object, passed in
            // two positions.
            return new ActivityPromoteDetailBinding((ConstraintLayout) rootView, appBarLayout,
                    clBottom, clContent, clJoinMember, clRoot, collapsingToolbarLayout,
                    courseInfoFloat, guiVideoView, ivBack, ivGoTop, ivShare, llBottomLeft,
                    llBottomRight, llDynamic, llGuiVideo, lottieLoading, nsvPromote, rvPromote,
                    toolbar, tvJoinIntro, tvJoinMember, tvShowTitle);
        }
        // Reached only through a break. For example, if every view up to ll_dynamic exists but
        // ll_gui_video does not, id is R.id.ll_gui_video and the message ends with its full
        // resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
