/*
 * Instructors tab fragment that supplies its layout, builds an InstructorsPresenter over the
 * inflated view, and starts it through subscribe.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui;

import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.base.BaseFragment;
import com.branovia.m.cet.module.module.LiveDetailPage.presenter.InstructorsPresenter;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;

public class InstructorsFragment  extends BaseFragment implements MainTabContract.View{
    private MainTabContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.livedetail_instructors;
    }

    @Override
    protected void setupView() {
        // Not stored here; subscribe on the next line works only if this constructor hands itself
        // back through setPresenter.
        new InstructorsPresenter(getActivity(),this,baseInflate);
        mPresenter.subscribe();
    }

    @Override
    public void setPresenter(MainTabContract.Presenter presenter) {
        mPresenter= $Gson$Preconditions.checkNotNull(presenter);
    }
}
