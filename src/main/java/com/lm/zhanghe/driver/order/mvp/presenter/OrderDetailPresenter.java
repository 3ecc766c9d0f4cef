/*
 * Loads one order's full details through OrderModel.orderDetail and spreads them over the view.
 * Along the way it converts the step list into address items, so the view can display the steps
 * with the same item type it uses for route points. confirm forwards a step number, order id and
 * images to OrderModel without updating the view.
 */
package com.lm.zhanghe.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.lm.zhanghe.driver.order.mvp.contract.OrderDetailContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {

    @Override
    public void getData(final String order_sn) {
        OrderModel.getInstance().orderDetail(order_sn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity orderDetailEntity) {
                mView.setData(orderDetailEntity);
                // Runs right after setData, so setExpressData is called before the address and
                // contact setters; a null step list makes the loop in conversion throw.
                conversion(orderDetailEntity.getStep());
                mView.setAddressData(orderDetailEntity.getPoint(), order_sn);
                mView.setDriversData(orderDetailEntity.getContact_people());
                mView.setOrderMoneyData(orderDetailEntity.getMoney_list());
                mView.setConfirmImageData(orderDetailEntity.getImg_list());
                mView.setDriversDataOther(orderDetailEntity.getContact_consignee());
                mView.setDriversDataOtherOther(orderDetailEntity.getContact_consignor());
            }
        });
    }

    /**
     * Reuses AddressItemEntity as a two-field row: address holds the step title and local holds
     * its time, so a step titled X at time T becomes address X, local T.
     */
    private void conversion(List<OrderDetailEntity.StepBean> stepBeans) {
        List<AddressItemEntity> addressItemEntities = new ArrayList<>();
        // An empty step list still produces one setExpressData call, with an empty list.
        for (OrderDetailEntity.StepBean stepBean : stepBeans) {
            AddressItemEntity addressItemEntity = new AddressItemEntity();
            addressItemEntity.setAddress(stepBean.getTitle());
            addressItemEntity.setLocal(stepBean.getTime());
            addressItemEntities.add(addressItemEntity);
        }
        mView.setExpressData(addressItemEntities);
    }

    @Override
    public void confirm(int step, String order_id, List<String> images) {
        // Success is ignored, so the screen does not refresh or change after confirming.
        OrderModel.getInstance().confirm(step, order_id, images, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object entity) {

            }
        });
    }
}
