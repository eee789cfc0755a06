/*
 * Binds the activity_protocol layout, an ImageView and a WebView under a ConstraintLayout root, to
 * typed fields. The inflate overloads build the layout and pass its root to bind. bind looks up
 * backView and then webView, and it stops with a NullPointerException naming the first one that is
 * missing.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ActivityProtocolBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final WebView webView;

    /**
     * Private constructor, reached only from bind once both lookups have succeeded.
     */
    private ActivityProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.backView = backView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens only after inflation, through addView, so a true attachToParent requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast only at construction, after both lookups. A missing child is therefore
     * reported before a root of the wrong type would cause a ClassCastException.
     */
    @NonNull
    public static ActivityProtocolBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backView;
            ImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityProtocolBinding((ConstraintLayout) rootView, backView, webView);
        }
        // For example, if backView is found but webView is absent, id still holds R.id.webView and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
