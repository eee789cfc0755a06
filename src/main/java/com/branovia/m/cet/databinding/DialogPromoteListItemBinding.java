/*
 * Binds the dialog_promote_list_item layout: a ConstraintLayout root with an avatar image, three
 * TextViews and an included timer module. bind first takes the root itself as clRootItem, then
 * finds each child in order. It wraps the timer view in its own ModulePromoteTimerBinding, then
 * returns the filled binding or throws naming the first missing id. inflate only builds the view
 * tree and delegates to bind.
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

public final class DialogPromoteListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView; the root doubles as this named item container.
     */
    @NonNull
    public final ConstraintLayout clRootItem;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * A nested binding rather than a View, so the timer's own children are reached through it.
     */
    @NonNull
    public final ModulePromoteTimerBinding llPromoteTimer;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    private DialogPromoteListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRootItem, @NonNull ImageView ivAvatar,
            @NonNull ModulePromoteTimerBinding llPromoteTimer, @NonNull TextView tvConfirm,
            @NonNull TextView tvName, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.clRootItem = clRootItem;
        this.ivAvatar = ivAvatar;
        this.llPromoteTimer = llPromoteTimer;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPromoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromoteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. Attaching, when asked, is done by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_promote_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromoteListItemBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // before any missing-id check.
        ConstraintLayout clRootItem = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_promote_timer;
            // Typed as plain View because only the nested binding needs its concrete type.
            View llPromoteTimer = ViewBindings.findChildViewById(rootView, id);
            if (llPromoteTimer == null) {
                break missingId;
            }
            // The nested binding is built as soon as the timer view is found, before tv_confirm,
            // tv_name and tv_number are checked.
            ModulePromoteTimerBinding binding_llPromoteTimer = ModulePromoteTimerBinding.bind(llPromoteTimer);

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new DialogPromoteListItemBinding((ConstraintLayout) rootView, clRootItem, ivAvatar,
                    binding_llPromoteTimer, tvConfirm, tvName, tvNumber);
        }
        // id still holds the last id tried, which is the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
