/*
 * Inflates the layout without attaching it and binds its views, then runs the setup hooks once the
 * view exists. ButterKnife bindings live from onCreateView to onDestroyView, so bound fields can
 * be used only between those two calls. onViewPrepared is package-private, so only a subclass in
 * this package can change when processLogic runs.
 */
package com.branovia.m.cet.base.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment template: the layout of getContentView is inflated and bound, then findViews,
 * addListener and processLogic run in that order.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, OnBaseOperationListener {

    protected Context mContext;
    private Unbinder unbinder;

    public abstract int getContentView();

    public abstract void findViews();

    public abstract void addListener();

    public abstract void processLogic();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach and never cleared, so it still holds the host after the view is
        // destroyed.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, while passing the container still applies the root's layout params.
        View view = inflater.inflate(getContentView(), container, false);
        // The Unbinder is kept so that onDestroyView can release the bindings to this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after onCreateView, so the bound fields are already set when findViews
        // starts.
        findViews();
        addListener();
        onViewPrepared();
    }

    /** Runs processLogic; a lazy subclass defers it. */
    void onViewPrepared() {
        processLogic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and then nulling the field makes a second onDestroyView without a new view do
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBaseOperationListener(Object... args) {
    }
}
