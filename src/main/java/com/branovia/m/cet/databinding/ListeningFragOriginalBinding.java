/*
 * Holds typed references to the views of the listening_frag_original layout, made either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads
 * lead into bind. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. On success it passes the root, cast to
 * LinearLayout, and all twelve found children to the private constructor, so every public field is
 * non-null once an instance exists.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

/**
 * A view Binding object class for the layout file {@code listening_frag_original.xml}.
 */
public final class ListeningFragOriginalBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed out through getRoot; it is the view bind received, not a
     * looked-up child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout audio;

    @NonNull
    public final AppCompatButton btnArticle;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView played;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final TextView question;

    @NonNull
    public final TextView timer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvOriginal;

    /**
     * Private so that bind is the only way to build an instance, and bind calls it only after
     * every lookup has found its view.
     */
    private ListeningFragOriginalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audio,
            @NonNull AppCompatButton btnArticle, @NonNull TextView duration, @NonNull ImageView indicator,
            @NonNull TextView played, @NonNull SeekBar progress, @NonNull TextView question,
            @NonNull TextView timer, @NonNull Toolbar toolbar, @NonNull TextView topTitle,
            @NonNull TextView tvLoading, @NonNull TextView tvOriginal) {
        this.rootView = rootView;
        this.audio = audio;
        this.btnArticle = btnArticle;
        this.duration = duration;
        this.indicator = indicator;
        this.played = played;
        this.progress = progress;
        this.question = question;
        this.timer = timer;
        this.toolbar = toolbar;
        this.topTitle = topTitle;
        this.tvLoading = tvLoading;
        this.tvOriginal = tvOriginal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListeningFragOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved against any container
        // and the new view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListeningFragOriginalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because inflating with attachment returns the
        // parent rather than the new root; the parent only shapes the root's layout parameters,
        // and attaching happens separately below.
        View root = inflater.inflate(R.layout.listening_frag_original, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since the view is added to it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListeningFragOriginalBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // Every break leaves this block and skips the return, landing on the error path; only a
        // run in which all twelve lookups succeed reaches the constructor.
        missingId: {
            id = R.id.audio;
            // ViewBindings.findChildViewById returns null when no view under the root carries this
            // id; each later lookup follows the same pattern.
            LinearLayout audio = ViewBindings.findChildViewById(rootView, id);
            if (audio == null) {
                break missingId;
            }

            id = R.id.btnArticle;
            AppCompatButton btnArticle = ViewBindings.findChildViewById(rootView, id);
            if (btnArticle == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.played;
            TextView played = ViewBindings.findChildViewById(rootView, id);
            if (played == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topTitle;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvOriginal;
            TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginal == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new ListeningFragOriginalBinding((LinearLayout) rootView, audio, btnArticle,
                    duration, indicator, played, progress, question, timer, toolbar, topTitle,
                    tvLoading, tvOriginal);
        }
        // getResourceName turns the numeric id into a readable name; for example, if tvLoading
        // were absent, the message would end in :id/tvLoading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
