/*
 * Switches one container between fragments by position, with subclasses giving the container id,
 * the fragment for each position and the count. setCurrentItem adds a fragment on its first use
 * under a tag made from container id and position, shows it, hides the one shown before, and
 * commits at once. getFragmentOfPosition prefers a fragment already held by the manager under that
 * tag over a new one from getItem, and logs an analytics event for it.
 */
package com.branovia.m.cet.module.module.maintab.ui.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branovia.m.cet.module.utils.MobclickAgentUtil;
import com.tencent.bugly.crashreport.CrashReport;

public abstract class FragmentRadioAdapter {
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    /**
     * -1 means nothing is shown yet, so the first call hides nothing.
     */
    private int currentItem = -1;
    /**
     * Indexed by position, so it holds labels only for positions 0 to 3.
     */
    private String[] umengTag = {"学习页面","课程页面","拓展页面","我的页面"};

    public FragmentRadioAdapter(FragmentManager manager) {
        mFragmentManager = manager;
    }

    /**
     * 返回fragment填充的容器控件ID
     */
    public abstract int getContainerId();

    /**
     * 根据position的不同返回不同的页面
     */
    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public void setCurrentItem(int position) {
        // Choosing the position already shown does nothing and logs no event.
        if (currentItem != position) {
            mTransaction = mFragmentManager.beginTransaction();
            Fragment fragment = getFragmentOfPosition(position);
            if (!fragment.isAdded()) {
                mTransaction.add(getContainerId(), fragment, getTag(position));
            }
            mTransaction.show(fragment);
            if (currentItem != -1) {
                Fragment current = mFragmentManager.findFragmentByTag(getTag(currentItem));
                // If no fragment is found under the old tag, the one from getItem is hidden
                // instead.
                mTransaction.hide(current == null ? getItem(currentItem) : current);
            }
            // Runs the transaction immediately, so a later findFragmentByTag sees the added
            // fragment, and it does not throw after the state has been saved.
            mTransaction.commitNowAllowingStateLoss();
            currentItem = position;
            mTransaction = null;
        }
    }

    private Fragment getFragmentOfPosition(int position) {
        Fragment fragment = mFragmentManager.findFragmentByTag(getTag(position));
        try{
            // This runs only for the fragment being shown. A position past the four tags
            // throws, but the error is only reported and the fragment is still returned.
            MobclickAgentUtil.clickEvent("MainTab","app导航页面",umengTag[position]);
        }catch (Exception e){
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        return fragment == null ? getItem(position) : fragment;
    }

    public String getTag(int position) {
        // Container 100 and position 2 give "FragmentRadioAdapter:100:2", so adapters on different
        // containers keep apart tags.
        return "FragmentRadioAdapter:" + getContainerId() + ":" + position;
    }
}
