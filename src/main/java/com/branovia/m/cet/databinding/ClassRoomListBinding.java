/*
 * Binds a CardView-rooted layout containing a RecyclerView and a title text view. inflate builds
 * the tree from class_room_list and passes it to bind. bind resolves recycler_recommend and then
 * tv_title, and returns the binding once both are found or throws with the resource name of the
 * one that was missing.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class ClassRoomListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recyclerRecommend;

    @NonNull
    public final TextView tvTitle;

    private ClassRoomListBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerRecommend,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerRecommend = recyclerRecommend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return this layout's CardView root
        // rather than parent. Attaching is then done by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.class_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassRoomListBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so a missing view can be reported by name.
        int id;
        // Example: if recycler_recommend resolves but tv_title does not, id is R.id.tv_title when
        // the break jumps to the throw below.
        missingId: {
            id = R.id.recycler_recommend;
            RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecommend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CardView. bind only stores the RecyclerView and does not give it
            // an adapter or layout manager, so callers must set those.
            return new ClassRoomListBinding((CardView) rootView, recyclerRecommend, tvTitle);
        }
        // Because the break comes right after a failed lookup, this always names the view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
