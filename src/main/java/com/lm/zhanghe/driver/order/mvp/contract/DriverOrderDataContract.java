/*
 * Pairs a view and a presenter for a screen that loads one order's details by id and lets the
 * driver grab it. The presenter feeds the view one section at a time, reports load failures
 * through setDataError and closes the screen with finishActivity once the grab succeeds.
 */
package com.lm.zhanghe.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;

import java.util.List;

public interface DriverOrderDataContract {

    interface DriverOrderDataView extends BaseContract.BaseView {

        void setData(OrderDetailEntity orderDetailEntity);

        void setAddressData(List<AddressItemEntity> mapList, String order_sn);

        void setDriversData(OrderDetailEntity.ContactPeopleBean contactPeople);

        void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> moneyList);

        void setGoodsDetailData(List<OrderDetailEntity.GoodsInfo> goodsList);

        void setDataError(String message);

        void finishActivity();
    }

    interface DriverOrderDataPresenter extends BaseContract.BasePresenter<DriverOrderDataView> {

        void getData(String orderId);

        void grabSheet(String orderSn);
    }

}
