/*
 * Hosts the live detail page. It supplies the content layout, creates a MainLiveDetailPresenter
 * that is expected to register itself through setPresenter, and subscribes that presenter on every
 * resume.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui;

import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.presenter.MainLiveDetailPresenter;
import com.branovia.m.cet.module.module.maintab.BaseActivity;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;

@Deprecated
public class LiveDetailPageActivity extends BaseActivity implements MainTabContract.View {


    private MainTabContract.Presenter mPresenter;

    @Override
    public int getContentView() {
        return R.layout.livedetailpage_act;
    }

    @Override
    public void setupView() {
        new MainLiveDetailPresenter(this, this);
    }

    @Override
    public void setPresenter(MainTabContract.Presenter presenter) {
        mPresenter = $Gson$Preconditions.checkNotNull(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only the first, so subscribe may be called many times over the
        // activity's life.
        mPresenter.subscribe();
    }

    /**
     * Called by ProblemPresenter on an upward rebound; requires the presenter to be a
     * MainLiveDetailPresenter.
     */
    public void go2NextModule() {
        ((MainLiveDetailPresenter) mPresenter).go2NextModule();
    }

}
