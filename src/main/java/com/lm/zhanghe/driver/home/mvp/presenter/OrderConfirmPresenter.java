/*
 * Implements the order-confirmation presenter. Both getData and onPay have empty bodies, so
 * neither loads data nor notifies the view.
 */
package com.lm.zhanghe.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.home.mvp.contract.OrderConfirmContract;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.OrderConfirmView> implements OrderConfirmContract.OrderConfirmPresenter {
    @Override
    public void getData() {

    }

    @Override
    public void onPay() {

    }
}
