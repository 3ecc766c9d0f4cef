/*
 * Declares the charges screen's view and presenter. The presenter loads a city's charges and the
 * hot-city list, and its results reach the view through four setters.
 */
package com.lm.zhanghe.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.home.entity.AppointCarTypeEntity;
import com.lm.zhanghe.driver.home.entity.ChargesNormalEntity;
import com.zaaach.citypicker.model.HotCity;

import java.util.List;

public interface ChargesContract {
    interface ChargesView extends BaseContract.BaseView {
        void setBannerData(List<AppointCarTypeEntity> data);

        void setNoAppointData(List<ChargesNormalEntity.GoodsBean> data);

        void setExtraData(List<ChargesNormalEntity.ExtraBean> data);

        void setHotCity(List<HotCity> list);
    }

    interface ChargesPresenter extends BaseContract.BasePresenter<ChargesView> {
        /**
         * Callers may pass an empty cityId. The shown presenter substitutes a default city.
         */
        void setData(String cityId,String type);

        void getHotCity();
    }
}
