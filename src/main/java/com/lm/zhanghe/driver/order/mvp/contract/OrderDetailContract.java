/*
 * Pairs a view and a presenter for an order's detail screen. The presenter loads the order once
 * and pushes each part to the view through its own setter, and confirm sends a step number, order
 * id and image list back.
 */
package com.lm.zhanghe.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;

import java.util.List;

public interface OrderDetailContract {

    interface OrderDetailView extends BaseContract.BaseView {

        void setData(OrderDetailEntity orderDetailEntity);

        void setAddressData(List<AddressItemEntity> mapList, String order_sn);

        void setDriversData(OrderDetailEntity.ContactPeopleBean contactPeople);

        void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> moneyList);

        /**
         * Receives the order's steps reshaped as address items, with each step title as the
         * address and its time as local.
         */
        void setExpressData(List<AddressItemEntity> mapList);

        void setDriversDataOther(OrderDetailEntity.ContactConsignee consignee);

        void setDriversDataOtherOther(List<OrderDetailEntity.ContactConsignor> consignors);

        void setConfirmImageData(List<String> images);
    }

    interface OrderDetailPresenter extends BaseContract.BasePresenter<OrderDetailView> {

        void getData(String orderId);

        void confirm(int step, String order_id, List<String> images);
    }

}
