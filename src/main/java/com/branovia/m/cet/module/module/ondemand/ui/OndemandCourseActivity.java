/*
 * Hosts the on-demand course screen. setupView puts a new OndemandCourseFragment into contentFrame
 * and builds OndemandCoursePresenter from the Intent's "url" extra and that fragment. The
 * presenter is subscribed on every onResume, told of onPause and unsubscribed in onDestroy. Back
 * in landscape turns the screen to portrait, and in portrait it informs the presenter and closes
 * the activity.
 */
package com.branovia.m.cet.module.module.ondemand.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.maintab.BaseActivity;
import com.branovia.m.cet.module.module.ondemand.presenter.OndemandCoursePresenter;
import com.branovia.m.cet.module.utils.ActivityUtils;
import com.branovia.m.cet.module.utils.ScreenUtil;

public class OndemandCourseActivity extends BaseActivity {

    private OndemandCoursePresenter mPresenter;

    @Override
    public int getContentView() {
        return R.layout.base_activity;
    }

    @Override
    public void setupView() {
        ScreenUtil.setTransparentStatusBar(this);
        String videoUrl = getIntent().getStringExtra("url");
        // A fragment already in contentFrame, such as one the fragment manager restored, is
        // removed so that only the new fragment, the one the presenter is bound to, stays.
        OndemandCourseFragment oldFragment = (OndemandCourseFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (oldFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(oldFragment).commit();
        }
        OndemandCourseFragment courseFragment = new OndemandCourseFragment();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), courseFragment, R.id.contentFrame);
        mPresenter = new OndemandCoursePresenter(this, videoUrl, courseFragment);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mPresenter is only set in setupView, so each lifecycle call checks it for null first.
        if (mPresenter != null) {
            mPresenter.subscribe();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only turns the screen to portrait and the activity stays open.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            if (mPresenter != null) {
                mPresenter.onBackPressed();
            }
            finish();
        }
    }
}
