/*
 * Pairs a paged order-record list view with its presenter.
 */
package com.lm.zhanghe.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.order.entity.OrderRecordEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface OrderRecordContract {

    interface View extends BaseContract.BaseView {
        void getDataSuccess(List<OrderRecordEntity> data);
    }

    interface presenter extends BaseContract.BasePresenter<View> {
        /**
         * The refresh layout is passed in so the presenter can end the pull-to-refresh indicator;
         * status, page and pageSize go straight into the record request.
         */
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, String status, int page, int pageSize);
    }

}
