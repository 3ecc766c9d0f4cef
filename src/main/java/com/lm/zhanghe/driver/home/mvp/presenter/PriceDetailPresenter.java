/*
 * Fetches an order's price breakdown through the order module's model and passes the entity
 * straight to the view.
 */
package com.lm.zhanghe.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.home.entity.PriceDetailEntity;
import com.lm.zhanghe.driver.home.mvp.contract.HomePriceDetailContract;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.zhouyou.http.callback.SimpleCallBack;

public class PriceDetailPresenter extends BasePresenter<HomePriceDetailContract.PriceDetailView> implements  HomePriceDetailContract.PriceDetailPresenter {

    /**
     * The parameterless overload does nothing. Only the order-id variant makes a request.
     */
    @Override
    public void getData() {

    }

    @Override
    public void getData(String orderId) {
        // Only success reaches the view. A failed request leaves setData uncalled.
        OrderModel.getInstance().getMoneyDetail(orderId, new SimpleCallBack<PriceDetailEntity>() {
            @Override
            public void onSuccess(PriceDetailEntity response) {
                mView.setData(response);
            }
        });
    }
}
