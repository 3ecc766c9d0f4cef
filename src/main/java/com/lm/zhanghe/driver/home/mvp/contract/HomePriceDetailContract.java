/*
 * Declares the price-detail view and presenter. The presenter fetches an order's price breakdown
 * and hands the resulting entity to the view's setData, and it also has a no-argument getData.
 */
package com.lm.zhanghe.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.home.entity.PriceDetailEntity;

public interface HomePriceDetailContract {
    interface PriceDetailView extends BaseContract.BaseView {
        void setData(PriceDetailEntity entity);
    }

    interface PriceDetailPresenter extends BaseContract.BasePresenter<PriceDetailView> {
        void getData();

        /**
         *
         * @param orderId 订单id
         */
        void getData(String orderId);
    }
}
