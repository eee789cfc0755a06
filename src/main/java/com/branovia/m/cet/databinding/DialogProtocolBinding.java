/*
 * Binds the dialog_protocol layout: a ConstraintLayout root with a NestedScrollView, four
 * TextViews and two plain View lines. inflate creates the tree and passes its root to bind. bind
 * checks seven ids in a fixed order and builds a binding only once all are found; otherwise it
 * throws a NullPointerException naming the first absent id. The binding keeps no other state, and
 * its fields are final, so they stay fixed for its lifetime.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class DialogProtocolBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView nsvProtocol;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvShowTitle;

    /**
     * Plain View fields are looked up only as View, so no widget type is checked for them.
     */
    @NonNull
    public final View vLineHorizontal;

    @NonNull
    public final View vLineVertical;

    /**
     * Private, so instances come only from bind, after every child has been checked non-null.
     */
    private DialogProtocolBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView nsvProtocol, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvShowTitle, @NonNull View vLineHorizontal,
            @NonNull View vLineVertical) {
        this.rootView = rootView;
        this.nsvProtocol = nsvProtocol;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvShowTitle = tvShowTitle;
        this.vLineHorizontal = vLineHorizontal;
        this.vLineVertical = vLineVertical;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not given to the inflater. When it is true the root is added
        // separately with addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProtocolBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed. For example,
        // it holds v_line_vertical when only the last lookup comes back null.
        int id;
        missingId: {
            id = R.id.nsv_protocol;
            NestedScrollView nsvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (nsvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_show_title;
            TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShowTitle == null) {
                break missingId;
            }

            id = R.id.v_line_horizontal;
            View vLineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (vLineHorizontal == null) {
                break missingId;
            }

            id = R.id.v_line_vertical;
            View vLineVertical = ViewBindings.findChildViewById(rootView, id);
            if (vLineVertical == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the root itself to
            // be a ConstraintLayout.
            return new DialogProtocolBinding((ConstraintLayout) rootView, nsvProtocol, tvCancel,
                    tvConfirm, tvContent, tvShowTitle, vLineHorizontal, vLineVertical);
        }
        // getResourceName gives the full resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
