/*
 * Groups the main tab's View and Presenter interfaces, which add nothing to BaseView and
 * BasePresenter.
 */
package com.branovia.m.cet.module.module.maintab.model;

import com.branovia.m.cet.module.base.BasePresenter;
import com.branovia.m.cet.module.base.BaseView;

public class MainTabContract {

    public interface View extends BaseView<Presenter> {
    }

    public interface Presenter extends BasePresenter {
    }
}
