package com.branovia.m.cet.base.basic;

/**
 * A BaseFragment whose processLogic runs only when the page is first shown (resumed), for pages
 * in a pager (see CommonFragmentPagerAdapter, which resumes only the current page).
 */
public abstract class BaseLazyFragment extends BaseFragment {

    protected OnBaseOperationListener onBaseOperationListener;
    private boolean viewPrepared;
    private boolean loaded;

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

    @Override
    void onViewPrepared() {
        viewPrepared = true;
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPrepared && !loaded) {
            loaded = true;
            processLogic();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPrepared = false;
    }
}
