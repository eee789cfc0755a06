/*
 * Binds the dialog_simple layout, a LinearLayout root with two ImageViews and four TextViews.
 * inflate builds the tree and passes the root to bind. bind looks up the children in order and
 * takes the root itself as llRoot. It returns a binding with every field set, or throws naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class DialogSimpleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTop;

    /**
     * Same object as rootView, exposed under a public name.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShowIntro;

    @NonNull
    public final TextView tvShowTitle;

    @NonNull
    public final TextView tvSubmit;

    private DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivTop, @NonNull LinearLayout llRoot, @NonNull TextView tvCancel,
            @NonNull TextView tvShowIntro, @NonNull TextView tvShowTitle,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.llRoot = llRoot;
        this.tvCancel = tvCancel;
        this.tvShowIntro = tvShowIntro;
        this.tvShowTitle = tvShowTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root unattached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent adds the root afterwards and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            // The root is taken by a cast, not a lookup, and only after both image lookups
            // succeed. So a wrong root type throws ClassCastException only when iv_close and
            // iv_top exist.
            LinearLayout llRoot = (LinearLayout) rootView;

            // id is reassigned before each lookup. If tv_show_intro were absent, the break would
            // leave id at that value and the message would name it.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_show_intro;
            TextView tvShowIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvShowIntro == null) {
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

            // The second cast repeats the first, so it cannot fail once llRoot was assigned.
            return new DialogSimpleBinding((LinearLayout) rootView, ivClose, ivTop, llRoot, tvCancel,
                    tvShowIntro, tvShowTitle, tvSubmit);
        }
        // getResourceName turns the id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
