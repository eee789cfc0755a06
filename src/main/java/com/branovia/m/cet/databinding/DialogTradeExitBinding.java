/*
 * Binds the dialog_trade_exit layout, a FrameLayout root holding four TextViews. inflate creates
 * the tree and hands its root to bind. bind checks each id in order and returns a binding with all
 * fields non-null, or throws a NullPointerException naming the first missing id.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class DialogTradeExitBinding implements ViewBinding {
    /**
     * Private; callers get it from getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShowIntro;

    @NonNull
    public final TextView tvShowTitle;

    @NonNull
    public final TextView tvSubmit;

    private DialogTradeExitBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvShowIntro, @NonNull TextView tvShowTitle,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvShowIntro = tvShowIntro;
        this.tvShowTitle = tvShowTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTradeExitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTradeExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. addView attaches when asked and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_trade_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTradeExitBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, and a null lookup breaks out with it still set. For
        // example, a missing tv_show_title skips tv_submit and the message names tv_show_title.
        int id;
        missingId: {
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

            // Requires the root to be a FrameLayout; otherwise this cast throws
            // ClassCastException.
            return new DialogTradeExitBinding((FrameLayout) rootView, tvCancel, tvShowIntro,
                    tvShowTitle, tvSubmit);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
