package com.branovia.m.cet.module.module.words.zhanggui;

import android.text.TextUtils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.base.BaseUIPresenter;
import com.branovia.m.cet.module.utils.ActivityUtils;

/**
 * The word-book home (route 3002): hosts ZhangGuiFragment in contentFrame, fed by a
 * BaseUIPresenter on the intent's url (or the default word-book home).
 */
public class ZhangGuiActivity extends BaseActivity {
    private static final String DEFAULT_URL = "https://words.example/apiword/zhanggui";
    private BaseUIPresenter mPresenter;
    private boolean mSubscribed;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    protected void setupView() {
        String url = getIntent().getStringExtra(getEXTRA_URL());
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("url");
        }
        // Opened without a url (from the word-test transition screen), it loads the default word-book home.
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_URL;
        }
        ZhangGuiFragment fragment = (ZhangGuiFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragment = ZhangGuiFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        mPresenter = new BaseUIPresenter(this, url, fragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loaded once the fragment has its views (subscribe calls back into them at once).
        if (!mSubscribed && mPresenter != null) {
            mSubscribed = true;
            mPresenter.subscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) mPresenter.onActivityPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.unsubscribe();
    }
}
