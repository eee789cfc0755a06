/*
 * Binds a layout made of a single Button with no child views to look up. bind therefore only
 * rejects null and casts the root, and getRoot returns that button.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class CargodetailgvviewBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    private CargodetailgvviewBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static CargodetailgvviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the button are not applied until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CargodetailgvviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.cargodetailgvview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CargodetailgvviewBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the parameter name as the message, because there is no
        // child id to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a Button; any other view type fails with
        // ClassCastException.
        return new CargodetailgvviewBinding((Button) rootView);
    }
}
