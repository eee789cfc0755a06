/*
 * Binds a RelativeLayout-rooted layout that contains three text views and a LinearLayout, keeping
 * a final reference to each. Callers reach it through inflate, which builds the tree from
 * changetheavataraty_layout and delegates to bind. bind resolves the four ids in declaration order
 * and returns the binding, or throws a NullPointerException naming the first missing id. The
 * references are fixed at construction, so they keep pointing to the views found when bind ran,
 * even if the tree changes later.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ChangetheavataratyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView changetheavataratyBtCancle;

    @NonNull
    public final TextView changetheavataratyBtChose;

    @NonNull
    public final TextView changetheavataratyBtPhotograph;

    @NonNull
    public final LinearLayout changetheavataratyLl;

    private ChangetheavataratyLayoutBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView changetheavataratyBtCancle,
                                            @NonNull TextView changetheavataratyBtChose,
                                            @NonNull TextView changetheavataratyBtPhotograph,
                                            @NonNull LinearLayout changetheavataratyLl) {
        this.rootView = rootView;
        this.changetheavataratyBtCancle = changetheavataratyBtCancle;
        this.changetheavataratyBtChose = changetheavataratyBtChose;
        this.changetheavataratyBtPhotograph = changetheavataratyBtPhotograph;
        this.changetheavataratyLl = changetheavataratyLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangetheavataratyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangetheavataratyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root, which bind casts. A
        // non-null parent only lends layout parameters.
        View root = inflater.inflate(R.layout.changetheavataraty_layout, parent, false);
        // parent must be non-null when attachToParent is true, since the view is attached here
        // with addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangetheavataratyLayoutBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so a missing view can be reported by name.
        int id;
        // Example: if the first two text views resolve but changetheavataraty_bt_photograph does
        // not, id holds that id at the break, and the LinearLayout lookup is skipped.
        missingId: {
            id = R.id.changetheavataraty_bt_cancle;
            TextView changetheavataratyBtCancle = ViewBindings.findChildViewById(rootView, id);
            if (changetheavataratyBtCancle == null) {
                break missingId;
            }

            id = R.id.changetheavataraty_bt_chose;
            TextView changetheavataratyBtChose = ViewBindings.findChildViewById(rootView, id);
            if (changetheavataratyBtChose == null) {
                break missingId;
            }

            id = R.id.changetheavataraty_bt_photograph;
            TextView changetheavataratyBtPhotograph = ViewBindings.findChildViewById(rootView, id);
            if (changetheavataratyBtPhotograph == null) {
                break missingId;
            }

            id = R.id.changetheavataraty_ll;
            LinearLayout changetheavataratyLl = ViewBindings.findChildViewById(rootView, id);
            if (changetheavataratyLl == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout fails this cast with
            // ClassCastException, even though all four lookups have already succeeded.
            return new ChangetheavataratyLayoutBinding((RelativeLayout) rootView, changetheavataratyBtCancle,
                    changetheavataratyBtChose, changetheavataratyBtPhotograph, changetheavataratyLl);
        }
        // Resources.getResourceName turns the numeric id back into its package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
