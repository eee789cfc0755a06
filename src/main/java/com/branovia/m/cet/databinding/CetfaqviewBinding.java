/*
 * Binds a LinearLayout-rooted layout holding two text views and a divider view. inflate creates
 * the tree from cetfaqview and passes it to bind. bind finds content, lineView and title in that
 * order and returns the binding, or throws with the resource name of the first id it could not
 * resolve.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class CetfaqviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView title;

    private CetfaqviewBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull View lineView,
                              @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.lineView = lineView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetfaqviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetfaqviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root, not parent. A parent, if
        // given, only provides layout parameters, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cetfaqview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetfaqviewBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so a missing view can be reported by name.
        int id;
        // Example: with content present and lineView absent, the block is left with id equal to
        // R.id.lineView, and title is never searched for.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; the three children were
            // already found beneath it.
            return new CetfaqviewBinding((LinearLayout) rootView, content, lineView, title);
        }
        // id here always names the lookup that returned null, because each id is assigned just
        // before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
