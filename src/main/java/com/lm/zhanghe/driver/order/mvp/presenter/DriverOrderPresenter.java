/*
 * Loads an order's details through OrderModel.grabOrdersDetail and splits the result across the
 * view's setters, then grabs the order through HomeModel. getData and grabSheet do not depend on
 * each other, and each starts one asynchronous request whose callback writes to mView.
 */
package com.lm.zhanghe.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.home.mvp.HomeModel;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.lm.zhanghe.driver.order.mvp.contract.DriverOrderDataContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class DriverOrderPresenter extends BasePresenter<DriverOrderDataContract.DriverOrderDataView> implements DriverOrderDataContract.DriverOrderDataPresenter {
    @Override
    public void getData(final String order_sn) {
        OrderModel.getInstance().grabOrdersDetail(order_sn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity orderDetailEntity) {
                // The view receives the whole entity first, then each section in turn; order_sn is
                // the request argument, not a value read back from the response.
                mView.setData(orderDetailEntity);
                mView.setAddressData(orderDetailEntity.getPoint(), order_sn);
                mView.setDriversData(orderDetailEntity.getContact_people());
                mView.setOrderMoneyData(orderDetailEntity.getMoney_list());
                mView.setGoodsDetailData(orderDetailEntity.getGoods_info());
            }

            @Override
            public void onError(ApiException e) {
                // Only a fixed message reaches the view; the exception itself goes to the
                // superclass callback.
                mView.setDataError("错误");
                super.onError(e);
            }
        });
    }

    @Override
    public void grabSheet(String order_sn) {
        HomeModel.getInstance().grabSheet(order_sn, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object entity) {
                // Any successful response closes the screen and its body is ignored; failures fall
                // to SimpleCallBack's default handling with no view update.
                mView.finishActivity();
            }
        });
    }
}
