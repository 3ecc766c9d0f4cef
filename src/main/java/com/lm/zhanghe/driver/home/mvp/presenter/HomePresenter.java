/*
 * Drives the home screen. Each method sends one request through the home model's singleton and, on
 * success, calls the matching view method. Errors first go through the callback's default
 * handling, then a no-network toast appears when the app reports no connection. Only the
 * work-state change also shows a failure message while the network is up. No state is kept between
 * calls.
 */
package com.lm.zhanghe.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.home.entity.GoodsTypeEntity;
import com.lm.zhanghe.driver.home.entity.HomeEntity;
import com.lm.zhanghe.driver.home.mvp.HomeModel;
import com.lm.zhanghe.driver.home.mvp.contract.HomeContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.presenter {
    @Override
    public void getData(int type, boolean isRefresh, SmartRefreshLayout refreshLayout, String city, int page, int pageSize, String goods_type, String is_urgent, String min, String max, String date) {
        // The refresh indicator is finished at once, before the request is sent, not when the
        // result arrives. The layout is only touched when isRefresh is true.
        if (isRefresh)
            refreshLayout.finishRefresh(true);
        HomeModel.getInstance().getOrder(city, page, pageSize, goods_type, is_urgent, min, max, date, new SimpleCallBack<HomeEntity>() {
            @Override
            public void onSuccess(HomeEntity response) {
                // The type value is echoed unchanged from the call.
                mView.getDataSuccess(type, response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors while the network is available show no message here beyond the default
                // handling.
                if (!App.getInstance().getNetStatus()) {
                    ToastUtils.showShort("暂无网络连接，请检查网络");
                }
            }
        });
    }

    @Override
    public void changeWorkState(String workState) {
        HomeModel.getInstance().changeWorkState(workState, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                mView.changeWorkStateSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (!App.getInstance().getNetStatus()) {
                    ToastUtils.showShort("暂无网络连接，请检查网络");
                } else                 {
                    ToastUtils.showShort("更改失败请稍后再试");
                }
            }
        });
    }

    @Override
    public void getGoodsType() {
        HomeModel.getInstance().getGoodsType(new SimpleCallBack<List<GoodsTypeEntity>>() {
            @Override
            public void onSuccess(List<GoodsTypeEntity> response) {
                mView.getGoodsTypeSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (!App.getInstance().getNetStatus()) {
                    ToastUtils.showShort("暂无网络连接，请检查网络");
                }
            }
        });
    }

    @Override
    public void grabSheet(String orderId) {
        // The order id is sent as given. The response body is ignored, and success only signals
        // the view.
        HomeModel.getInstance().grabSheet(orderId, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                mView.grabSheetSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (!App.getInstance().getNetStatus()) {
                    ToastUtils.showShort("暂无网络连接，请检查网络");
                }
            }
        });
    }
}
