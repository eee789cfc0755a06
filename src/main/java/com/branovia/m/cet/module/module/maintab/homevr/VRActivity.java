/*
 * Shows a VRFragment in the contentFrame container for a URL taken from the intent. It tries the
 * extra key from getEXTRA_URL() first and falls back to the literal "url" key when that is empty.
 * Once the view is set up, a BaseUIPresenter built from the activity, URL and fragment is
 * subscribed, and the resume, pause and destroy callbacks are forwarded to it.
 */
package com.branovia.m.cet.module.module.maintab.homevr;

import android.text.TextUtils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.base.BaseUIPresenter;
import com.branovia.m.cet.module.utils.ActivityUtils;

public class VRActivity extends BaseActivity {
    private BaseUIPresenter mPresenter;

    @Override
    protected void setupView() {
        String tempUrl = getIntent().getStringExtra(getEXTRA_URL());
        if (TextUtils.isEmpty(tempUrl)) {
            tempUrl = getIntent().getStringExtra("url");
        }
        final String url = tempUrl;
        // Any fragment already in the frame, such as one the fragment manager restored after
        // recreation, is removed so that only the new instance for the current URL remains.
        VRFragment fragment = (VRFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null != fragment)
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        fragment = VRFragment.newInstance(url);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        mPresenter = new BaseUIPresenter(this, url, fragment);
        mPresenter.subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mPresenter) mPresenter.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mPresenter) mPresenter.onActivityPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) mPresenter.unsubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity;
    }
}
