/*
 * Fragment base that inflates the subclass's layout and binds ButterKnife fields to it. It then
 * calls setupView for the subclass and unbinds when the view is destroyed.
 */
package com.branovia.m.cet.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

@Deprecated
public abstract class BaseFragment<T extends View> extends Fragment {
    protected T baseInflate;
    private Unbinder unbinder;

    protected static String BUNDLE_URL = "URL";

    protected abstract void setupView();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout attributes from XML are
        // ignored. The cast to T is unchecked.
        baseInflate = (T) LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, baseInflate);
        // This runs after binding, so setupView can already use the bound fields.
        setupView();
        return baseInflate;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
