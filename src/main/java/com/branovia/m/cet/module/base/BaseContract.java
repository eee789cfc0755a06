/*
 * Pairs the presenter and view contracts: the view gets UI data, loading state, its presenter and
 * activity lifecycle events.
 */
package com.branovia.m.cet.module.base;

public class BaseContract {

    public interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView<Presenter> {

        void updateUI(Object obj);

        void onLoadingChanged(boolean show);

        void onActivityResume();

        void onActivityDestroy();

        void onActivityPause();
    }
}
