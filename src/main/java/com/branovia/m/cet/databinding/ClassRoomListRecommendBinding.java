/*
 * Binds a ConstraintLayout-rooted layout holding a CountdownView from the cn.iwgang library, a
 * CardView, three image views, a nested ConstraintLayout and ten text views. inflate builds the
 * tree from class_room_list_recommend and hands it to bind. bind resolves sixteen child ids in
 * declaration order and uses the root itself for the root field. It returns a binding only when
 * every lookup succeeds; a missing view stops the search at once and produces a
 * NullPointerException naming that id, so later views are never examined.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.branovia.m.cet.R;

public final class ClassRoomListRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as CountdownView, so the view under countdown_view must be that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CountdownView countdownView;

    /**
     * bind assigns the view under image_container to a CardView variable, so the layout must use a
     * CardView there.
     */
    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final ImageView ivBottomTag;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final ImageView ivTopTag;

    /**
     * This is a second ConstraintLayout, found under other_container beneath the root; it is a
     * different object from the root field.
     */
    @NonNull
    public final ConstraintLayout otherContainer;

    /**
     * This refers to the same ConstraintLayout as rootView. bind takes it from the root instead of
     * finding it by id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvAppend;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvKeyword1;

    @NonNull
    public final TextView tvKeyword2;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRawPrice;

    @NonNull
    public final TextView tvRightNumber;

    @NonNull
    public final TextView tvScale;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTutor;

    private ClassRoomListRecommendBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CountdownView countdownView,
                                          @NonNull CardView imageContainer,
                                          @NonNull ImageView ivBottomTag,
                                          @NonNull ImageView ivRecommend,
                                          @NonNull ImageView ivTopTag,
                                          @NonNull ConstraintLayout otherContainer,
                                          @NonNull ConstraintLayout root,
                                          @NonNull TextView tvAppend,
                                          @NonNull TextView tvIntro,
                                          @NonNull TextView tvKeyword1,
                                          @NonNull TextView tvKeyword2,
                                          @NonNull TextView tvPrice,
                                          @NonNull TextView tvRawPrice,
                                          @NonNull TextView tvRightNumber,
                                          @NonNull TextView tvScale,
                                          @NonNull TextView tvTitle,
                                          @NonNull TextView tvTutor) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.imageContainer = imageContainer;
        this.ivBottomTag = ivBottomTag;
        this.ivRecommend = ivRecommend;
        this.ivTopTag = ivTopTag;
        this.otherContainer = otherContainer;
        this.root = root;
        this.tvAppend = tvAppend;
        this.tvIntro = tvIntro;
        this.tvKeyword1 = tvKeyword1;
        this.tvKeyword2 = tvKeyword2;
        this.tvPrice = tvPrice;
        this.tvRawPrice = tvRawPrice;
        this.tvRightNumber = tvRightNumber;
        this.tvScale = tvScale;
        this.tvTitle = tvTitle;
        this.tvTutor = tvTutor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassRoomListRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are not turned into layout
        // parameters until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassRoomListRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root rather than parent, which
        // bind must be able to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.class_room_list_recommend, parent, false);
        // Attaching is done here by hand after inflation; parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassRoomListRecommendBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so a missing view can be reported by name.
        int id;
        // Example: if the first five lookups succeed and other_container is absent, id is
        // R.id.other_container when the block exits. Neither the root field nor any text view is
        // examined.
        missingId: {
            id = R.id.countdown_view;
            CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.image_container;
            CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.iv_bottom_tag;
            ImageView ivBottomTag = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomTag == null) {
                break missingId;
            }

            id = R.id.iv_recommend;
            ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.iv_top_tag;
            ImageView ivTopTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTag == null) {
                break missingId;
            }

            id = R.id.other_container;
            ConstraintLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
            if (otherContainer == null) {
                break missingId;
            }

            // No lookup and no id assignment happen here, so id still holds R.id.other_container.
            // The cast requires the root to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The ten text views are resolved alphabetically by id. Example: a missing tv_price
            // stops the search with tv_raw_price through tv_tutor unchecked.
            id = R.id.tv_append;
            TextView tvAppend = ViewBindings.findChildViewById(rootView, id);
            if (tvAppend == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_keyword1;
            TextView tvKeyword1 = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyword1 == null) {
                break missingId;
            }

            id = R.id.tv_keyword2;
            TextView tvKeyword2 = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyword2 == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_raw_price;
            TextView tvRawPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRawPrice == null) {
                break missingId;
            }

            id = R.id.tv_right_number;
            TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRightNumber == null) {
                break missingId;
            }

            id = R.id.tv_scale;
            TextView tvScale = ViewBindings.findChildViewById(rootView, id);
            if (tvScale == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tutor;
            TextView tvTutor = ViewBindings.findChildViewById(rootView, id);
            if (tvTutor == null) {
                break missingId;
            }

            // rootView and root receive the same ConstraintLayout, so getRoot() and root return
            // one object.
            return new ClassRoomListRecommendBinding((ConstraintLayout) rootView, countdownView, imageContainer,
                    ivBottomTag, ivRecommend, ivTopTag, otherContainer, root, tvAppend, tvIntro, tvKeyword1,
                    tvKeyword2, tvPrice, tvRawPrice, tvRightNumber, tvScale, tvTitle, tvTutor);
        }
        // This line is reached only through a break, so id names the first lookup that returned
        // null. getResourceName gives the package:type/entry form of that name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
