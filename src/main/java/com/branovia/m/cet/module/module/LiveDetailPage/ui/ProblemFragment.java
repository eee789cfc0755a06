/*
 * Problem tab fragment that builds a ProblemPresenter over its inflated layout, subscribes it to
 * load the questions, and tells it when the view is destroyed.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui;

import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.base.BaseFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.presenter.ProblemPresenter;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;

public class ProblemFragment extends BaseFragment implements MainTabContract.View {
    private MainTabContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.livedetail_problem;
    }

    @Override
    protected void setupView() {
        new ProblemPresenter(getActivity(), this,baseInflate);
        // Relies on the ProblemPresenter constructor having already called setPresenter on this
        // fragment.
        mPresenter.subscribe();
    }

    @Override
    public void setPresenter(MainTabContract.Presenter presenter) {
        mPresenter= $Gson$Preconditions.checkNotNull(presenter);
    }

    /**
     * Lets the presenter unregister its clipboard listener; the cast assumes setPresenter received
     * a ProblemPresenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ProblemPresenter)mPresenter).onDestroyView();
    }
}
