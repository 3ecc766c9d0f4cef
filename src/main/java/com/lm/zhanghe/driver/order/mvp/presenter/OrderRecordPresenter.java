/*
 * Fetches one page of order records for a status and passes the list to the view.
 */
package com.lm.zhanghe.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.order.entity.OrderRecordEntity;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.lm.zhanghe.driver.order.mvp.contract.OrderRecordContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class OrderRecordPresenter extends BasePresenter<OrderRecordContract.View> implements OrderRecordContract.presenter {


    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, String status, int page, int pageSize) {
        // On a refresh the indicator is ended as successful before the request is even sent, so it
        // reflects nothing about the result; loading more is not finished here.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        }
        OrderModel.getInstance().orderRecord(status, page, pageSize, new SimpleCallBack<List<OrderRecordEntity>>() {
            @Override
            public void onSuccess(List<OrderRecordEntity> orderRecordEntities) {
                // The list goes to the view as received, with no merging or paging logic here.
                mView.getDataSuccess(orderRecordEntities);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
