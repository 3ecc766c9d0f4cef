/*
 * Declares a minimal view and presenter pair for the main screen, each with one parameterless
 * method.
 */
package com.lm.zhanghe.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MainContract {
    interface MainView extends BaseContract.BaseView {
        void setData();
    }

    interface MainPresenter extends BaseContract.BasePresenter<MainView> {
        void getData();
    }
}
