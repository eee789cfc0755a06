/*
 * Fragment for the course catalog tab that inflates its layout and hands all logic to a
 * CourseCatalogPresenter.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui;

import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.base.BaseFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.presenter.CourseCatalogPresenter;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;

public class CourseCatalogFragment extends BaseFragment implements MainTabContract.View {
    private MainTabContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.livedetail_coursecatalog;
    }

    @Override
    protected void setupView() {
        // The instance is not kept here. mPresenter is filled only through setPresenter, so this
        // constructor must call it before the next line uses mPresenter.
        new CourseCatalogPresenter(getActivity(), this,baseInflate);
        mPresenter.subscribe();
    }

    @Override
    public void setPresenter(MainTabContract.Presenter presenter) {
        mPresenter= $Gson$Preconditions.checkNotNull(presenter);
    }

    /**
     * Forwards to the presenter; the cast requires setPresenter to have received a
     * CourseCatalogPresenter.
     */
    public void onUpdated() {
        ((CourseCatalogPresenter)mPresenter).onUpdated();
    }
}
