/*
 * Binds the fragment_listening_inner layout, whose root is a ScrollView, to three required
 * children: two custom listening views and a question TextView. Both inflate overloads end in
 * bind, which looks up each child in order and throws a NullPointerException naming the first
 * missing id. When all three are found, bind returns a holder of final references.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.listening.ListeningAnalysisView;
import com.branovia.m.cet.listening.ListeningOptionView;

public final class FragmentListeningInnerBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as the app's ListeningAnalysisView at lookup, so a different view class under this id
     * makes bind fail with ClassCastException.
     */
    @NonNull
    public final ListeningAnalysisView analysisView;

    @NonNull
    public final ListeningOptionView optionView;

    @NonNull
    public final TextView question;

    private FragmentListeningInnerBinding(@NonNull ScrollView rootView,
            @NonNull ListeningAnalysisView analysisView, @NonNull ListeningOptionView optionView,
            @NonNull TextView question) {
        this.rootView = rootView;
        this.analysisView = analysisView;
        this.optionView = optionView;
        this.question = question;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListeningInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the ScrollView root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListeningInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually so the inflater returns the root itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_listening_inner, parent, false);
        // Requires a non-null parent when attaching, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListeningInnerBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup, so on a break it names the child not found. With
        // optionView absent, question is never looked up.
        missingId: {
            id = R.id.analysisView;
            ListeningAnalysisView analysisView = ViewBindings.findChildViewById(rootView, id);
            if (analysisView == null) {
                break missingId;
            }

            id = R.id.optionView;
            ListeningOptionView optionView = ViewBindings.findChildViewById(rootView, id);
            if (optionView == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new FragmentListeningInnerBinding((ScrollView) rootView, analysisView,
                    optionView, question);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
