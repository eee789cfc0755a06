/*
 * Pairs the view and presenter interfaces for an on-demand course screen: the presenter loads the
 * data and drives the loading state and UI updates, and its pause and back calls have matching
 * view callbacks.
 */
package com.branovia.m.cet.module.module.ondemand.model;

import com.branovia.m.cet.module.base.BasePresenter;
import com.branovia.m.cet.module.base.BaseView;
import com.branovia.m.cet.module.module.ondemand.ui.widget.OndemandEntity;

public class OndemandCourseContract {
    public interface View extends BaseView<Presenter> {
        void onLoadingChanged(boolean isLoading);

        void updateUI(OndemandEntity entity);

        void onActivityPause();

        void onActivityBackPressed();
    }

    public interface Presenter extends BasePresenter {

        void onPause();

        void onBackPressed();
    }
}
