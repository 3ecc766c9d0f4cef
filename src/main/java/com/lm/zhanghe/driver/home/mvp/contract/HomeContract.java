/*
 * Declares the home screen's view and presenter. Each presenter request (order list, work-state
 * change, goods types, grabbing an order) has a matching view callback for success.
 */
package com.lm.zhanghe.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.home.entity.GoodsTypeEntity;
import com.lm.zhanghe.driver.home.entity.HomeEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface HomeContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(int type, HomeEntity data);
        void changeWorkStateSuccess();
        void getGoodsTypeSuccess(List<GoodsTypeEntity> goodsTypes);
        void grabSheetSuccess();
    }

    interface presenter extends BaseContract.BasePresenter<View> {
        /**
         * The caller passes its refresh layout so the presenter can end the pull-to-refresh. The
         * type value comes back unchanged in getDataSuccess.
         */
        void getData(final int type, boolean isRefresh, final SmartRefreshLayout refreshLayout, String city, int page, int pageSize, String goods_type, String is_urgent, String min, String max, String date);

        void changeWorkState(String workState);

        void getGoodsType();

        void grabSheet(String orderId);
    }
}
