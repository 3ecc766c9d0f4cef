/*
 * Loads the charges screen's data through the shared utility model and hands it to the view. One
 * charges response fills three view lists: car types for the banner, goods and extras. The
 * hot-city request turns city entities into the picker's HotCity items. Only onSuccess is
 * overridden, so a failed request leaves the view untouched here.
 */
package com.lm.zhanghe.driver.home.mvp.presenter;

import android.text.TextUtils;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.zhanghe.driver.configuration.UtilsModel;
import com.lm.zhanghe.driver.home.entity.ChargesNormalEntity;
import com.lm.zhanghe.driver.home.mvp.contract.ChargesContract;
import com.zaaach.citypicker.model.CityEntity;
import com.zaaach.citypicker.model.HotCity;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChargesPresenter extends BasePresenter<ChargesContract.ChargesView> implements ChargesContract.ChargesPresenter {
    @Override
    public void setData(String cityId, String type) {
        // A null or empty city falls back to a fixed default city name, so the request always
        // carries one.
        if (TextUtils.isEmpty(cityId)) {
            cityId = "重庆";
        }
        UtilsModel.getInstance().getChargesNormal( cityId, new SimpleCallBack<ChargesNormalEntity>() {
            @Override
            public void onSuccess(ChargesNormalEntity response) {
                mView.setBannerData(response.getCar());
                mView.setNoAppointData(response.getGoods());
                mView.setExtraData(response.getExtra());
            }
        });
    }

    @Override
    public void getHotCity() {
        UtilsModel.getInstance().hotCityList(new SimpleCallBack<List<CityEntity>>() {
            @Override
            public void onSuccess(List<CityEntity> response) {
                List<HotCity> hotCities = new ArrayList<>();
                // Order is kept, and each entity maps to one HotCity with an empty second field.
                // For example, three cities in the response give three hot cities.
                for (CityEntity cityEntity : response) {
                    hotCities.add(new HotCity(cityEntity.getCity(), "", cityEntity.getId()));
                }
                mView.setHotCity(hotCities);
            }
        });
    }
}
