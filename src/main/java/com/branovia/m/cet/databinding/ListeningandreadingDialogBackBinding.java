/*
 * Declares the fields of a data binding for the listeningandreading_dialog_back layout: a go-on
 * button, a quit text view, a top image and a title. The class is abstract. Its factory methods
 * give the layout id to ViewDataBinding, which creates and returns the concrete binding for that
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

public abstract class ListeningandreadingDialogBackBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGoOn;

    @NonNull
    public final TextView btnQuit;

    @NonNull
    public final AppCompatImageView imgTop;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Receives views the concrete subclass has already found; _localFieldCount tells the base
     * class how many observable fields the binding tracks.
     */
    protected ListeningandreadingDialogBackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnGoOn, TextView btnQuit, AppCompatImageView imgTop,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoOn = btnGoOn;
        this.btnQuit = btnQuit;
        this.imgTop = imgTop;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ListeningandreadingDialogBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListeningandreadingDialogBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding for its root through the
        // data binding mapper.
        return ViewDataBinding.<ListeningandreadingDialogBackBinding>inflateInternal(inflater, R.layout.listeningandreading_dialog_back, root, attachToRoot, component);
    }

    @NonNull
    public static ListeningandreadingDialogBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListeningandreadingDialogBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListeningandreadingDialogBackBinding>inflateInternal(inflater, R.layout.listeningandreading_dialog_back, null, false, component);
    }

    public static ListeningandreadingDialogBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListeningandreadingDialogBackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding; this path
        // binds a view of this layout that is already inflated, instead of inflating one.
        return (ListeningandreadingDialogBackBinding)bind(component, view, R.layout.listeningandreading_dialog_back);
    }
}
