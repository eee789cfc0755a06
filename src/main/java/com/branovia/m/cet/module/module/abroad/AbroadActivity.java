/*
 * Hosts one AbroadFragment in the contentFrame container and ties it to a BaseUIPresenter built
 * from the launch URL. setupView reads the URL from the intent, replaces any fragment already in
 * the container, attaches a new one and then creates the presenter with the same URL and fragment.
 * onResume subscribes the presenter and onDestroy unsubscribes it, each behind a null check.
 */
package com.branovia.m.cet.module.module.abroad;

import android.text.TextUtils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.base.BaseUIPresenter;
import com.branovia.m.cet.module.utils.ActivityUtils;

public class AbroadActivity extends BaseActivity{
    private BaseUIPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    protected void setupView() {
        /** 从intent取出getEXTRA_URL key的value，如果没有，则取 "url"的 value */
        String url = getIntent().getStringExtra(getEXTRA_URL());
        if (TextUtils.isEmpty(url)){
            url = getIntent().getStringExtra("url");
        }

        AbroadFragment abroadFragment = (AbroadFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // A fragment already in the container, such as one the FragmentManager restored after
        // recreation, is removed first so that only one AbroadFragment is shown.
        if (abroadFragment != null){
            getSupportFragmentManager().beginTransaction().remove(abroadFragment).commit();
        }

        abroadFragment = AbroadFragment.newInstance(url);

        /** 把fragment添加到Activity上*/
        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(), abroadFragment, R.id.contentFrame);

        // The fragment is passed as the presenter's view, so results from the URL are delivered to
        // AbroadFragment.updateUI.
        mPresenter = new BaseUIPresenter(this,url, abroadFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null){
            mPresenter.subscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null){
            mPresenter.unsubscribe();
        }
    }
}
