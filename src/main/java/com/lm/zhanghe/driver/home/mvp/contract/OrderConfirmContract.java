/*
 * Declares the order-confirmation view and presenter. The presenter loads data and starts payment,
 * and the view receives setData and payResult with no arguments.
 */
package com.lm.zhanghe.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface OrderConfirmContract {
    interface OrderConfirmView extends BaseContract.BaseView {
        void setData();

        void payResult();
    }

    interface OrderConfirmPresenter extends BaseContract.BasePresenter<OrderConfirmView> {
        void getData();

        void onPay();
    }
}
