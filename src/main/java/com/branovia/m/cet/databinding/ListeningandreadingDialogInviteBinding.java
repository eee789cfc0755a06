/*
 * Declares typed fields for twenty-one views of the listeningandreading_dialog_invite layout, for
 * use through data binding. The abstract class only stores the views its subclass passes in.
 * Instances are created through the static inflate and bind methods, which give the layout id to
 * ViewDataBinding so that the matching concrete binding is built. Overloads without a component
 * use DataBindingUtil's default one, and the deprecated overloads take the component explicitly.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branovia.m.cet.R;

public abstract class ListeningandreadingDialogInviteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final Button goNext;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final LinearLayout llIdentity;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final AppCompatImageView topImage;

    @NonNull
    public final AppCompatTextView topTitle;

    @NonNull
    public final AppCompatTextView tvCenterBottom;

    @NonNull
    public final AppCompatTextView tvCenterTop;

    @NonNull
    public final AppCompatTextView tvLeftBottom;

    @NonNull
    public final AppCompatTextView tvLeftTop;

    @NonNull
    public final AppCompatTextView tvRightBottom;

    @NonNull
    public final AppCompatTextView tvRightTop;

    @NonNull
    public final AppCompatImageView userImage;

    @NonNull
    public final AppCompatTextView userInfo;

    @NonNull
    public final AppCompatTextView userIntro;

    @NonNull
    public final AppCompatTextView userTitle;

    @NonNull
    public final AppCompatTextView userVip;

    @NonNull
    public final AppCompatImageView userVipImage;

    /**
     * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
     * match each argument to its field by this order.
     */
    protected ListeningandreadingDialogInviteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clUser,
            CardView cvRoot, Button goNext, AppCompatImageView imageClose,
            LinearLayout llIdentity, RecyclerView rvTop, AppCompatImageView topImage,
            AppCompatTextView topTitle, AppCompatTextView tvCenterBottom,
            AppCompatTextView tvCenterTop, AppCompatTextView tvLeftBottom,
            AppCompatTextView tvLeftTop, AppCompatTextView tvRightBottom,
            AppCompatTextView tvRightTop, AppCompatImageView userImage,
            AppCompatTextView userInfo, AppCompatTextView userIntro, AppCompatTextView userTitle,
            AppCompatTextView userVip, AppCompatImageView userVipImage) {
        // The base class keeps the root view and the component, along with the count of observable
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clUser = clUser;
        this.cvRoot = cvRoot;
        this.goNext = goNext;
        this.imageClose = imageClose;
        this.llIdentity = llIdentity;
        this.rvTop = rvTop;
        this.topImage = topImage;
        this.topTitle = topTitle;
        this.tvCenterBottom = tvCenterBottom;
        this.tvCenterTop = tvCenterTop;
        this.tvLeftBottom = tvLeftBottom;
        this.tvLeftTop = tvLeftTop;
        this.tvRightBottom = tvRightBottom;
        this.tvRightTop = tvRightTop;
        this.userImage = userImage;
        this.userInfo = userInfo;
        this.userIntro = userIntro;
        this.userTitle = userTitle;
        this.userVip = userVip;
        this.userVipImage = userVipImage;
    }

    @NonNull
    public static ListeningandreadingDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component, which can be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListeningandreadingDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new layout is added to root, but the binding is still
        // built for the layout's own root view.
        return ViewDataBinding.<ListeningandreadingDialogInviteBinding>inflateInternal(inflater, R.layout.listeningandreading_dialog_invite, root, attachToRoot, component);
    }

    @NonNull
    public static ListeningandreadingDialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListeningandreadingDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and the layout parameters of its
        // root are not resolved.
        return ViewDataBinding.<ListeningandreadingDialogInviteBinding>inflateInternal(inflater, R.layout.listeningandreading_dialog_invite, null, false, component);
    }

    public static ListeningandreadingDialogInviteBinding bind(@NonNull View view) {
        // For a view already inflated elsewhere from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListeningandreadingDialogInviteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for this layout; the result is
        // cast back to this type.
        return (ListeningandreadingDialogInviteBinding)bind(component, view, R.layout.listeningandreading_dialog_invite);
    }
}
