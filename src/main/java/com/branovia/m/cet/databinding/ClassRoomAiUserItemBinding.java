/*
 * Binds a layout made of a single ImageView that is both the root and the avatar image. There is
 * nothing to search for, so bind casts the root once and uses it for both fields.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovia.m.cet.R;

public final class ClassRoomAiUserItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivUserAvatar;

    private ClassRoomAiUserItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivUserAvatar) {
        this.rootView = rootView;
        this.ivUserAvatar = ivUserAvatar;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassRoomAiUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassRoomAiUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.class_room_ai_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassRoomAiUserItemBinding bind(@NonNull View rootView) {
        // A null root is rejected before the cast, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be an ImageView. The avatar field is the root itself, not
        // a child looked up by id.
        ImageView ivUserAvatar = (ImageView) rootView;

        // Both constructor arguments are the same object, so getRoot() and ivUserAvatar refer to
        // one view.
        return new ClassRoomAiUserItemBinding(ivUserAvatar, ivUserAvatar);
    }
}
