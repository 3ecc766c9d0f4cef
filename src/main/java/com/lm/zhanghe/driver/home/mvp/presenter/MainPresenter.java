/*
 * Implements the main-screen presenter. Its getData sends no request and calls no view method.
 */
package com.lm.zhanghe.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.home.mvp.contract.MainContract;

public class MainPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {
    @Override
    public void getData() {

    }
}
