/*
 * Holds direct references to the children of a layout whose root is a RelativeLayout: an avatar
 * image, a divider view and two text views. The inflate overloads build the view tree from
 * broadcastdetail_commentview and pass it to bind. bind looks up each child by id in a fixed
 * order. It either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class BroadcastdetailCommentviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStudentAvatar;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView tvStudentMsg;

    @NonNull
    public final TextView tvStudentName;

    private BroadcastdetailCommentviewBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView ivStudentAvatar,
                                              @NonNull View lineView,
                                              @NonNull TextView tvStudentMsg,
                                              @NonNull TextView tvStudentName) {
        this.rootView = rootView;
        this.ivStudentAvatar = ivStudentAvatar;
        this.lineView = lineView;
        this.tvStudentMsg = tvStudentMsg;
        this.tvStudentName = tvStudentName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BroadcastdetailCommentviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout_ attributes on the root do not become layout parameters
        // until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BroadcastdetailCommentviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the inflated root instead of parent, which
        // bind needs in order to cast it. A non-null parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.broadcastdetail_commentview, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BroadcastdetailCommentviewBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so a missing view can be reported by name.
        int id;
        // A missing view leaves this labeled block early with id still holding that view's id.
        // Reaching the return means all four views were found. Example: if the avatar is found but
        // lineView is not, id equals R.id.lineView and the last two lookups never run.
        missingId: {
            id = R.id.iv_student_avatar;
            ImageView ivStudentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivStudentAvatar == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_student_msg;
            TextView tvStudentMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentMsg == null) {
                break missingId;
            }

            id = R.id.tv_student_name;
            TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentName == null) {
                break missingId;
            }

            // The cast requires the passed view to be a RelativeLayout. Any other root type fails
            // with ClassCastException even when every child is present.
            return new BroadcastdetailCommentviewBinding((RelativeLayout) rootView, ivStudentAvatar,
                    lineView, tvStudentMsg, tvStudentName);
        }
        // This line is reached only through a break. getResourceName returns the
        // package:type/entry form, so the message ends like "<package>:id/lineView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
