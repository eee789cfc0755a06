/*
 * Binds the dialog_update layout: a ConstraintLayout root with an inner content ConstraintLayout,
 * a CardView, two ImageViews and four TextViews. Either inflate overload creates the tree and
 * passes its root to bind. bind resolves eight ids in a fixed order and returns a binding only
 * when all are present. Any absent child ends the lookups at once and produces a
 * NullPointerException naming that id, so bind never returns a partly filled binding.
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

import com.branovia.m.cet.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child layout found by id, separate from the private root.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final CardView cvTop;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvShowTitle;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only path that creates an instance, after each argument was checked
     * non-null.
     */
    private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull CardView cvTop, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
            @NonNull TextView tvIntro, @NonNull TextView tvShowTitle, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.cvTop = cvTop;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvIntro = tvIntro;
        this.tvShowTitle = tvShowTitle;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params only. A true attachToParent adds the root with
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the code after the block can report the id that came back
        // null.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // Lookups run in declaration order, so if cl_content and cv_top were both absent, only
            // cl_content would be reported.
            id = R.id.cv_top;
            CardView cvTop = ViewBindings.findChildViewById(rootView, id);
            if (cvTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_show_title;
            TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShowTitle == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All eight children were found; the cast requires the root itself to be a
            // ConstraintLayout.
            return new DialogUpdateBinding((ConstraintLayout) rootView, clContent, cvTop, ivClose,
                    ivTop, tvIntro, tvShowTitle, tvSubmit, tvTitle);
        }
        // getResourceName resolves the id to its resource name, giving a readable exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
