/*
 * Binds each CarTypeEntity to a row of item_register_car_type that shows only its title; clicks
 * are left to the owning screen.
 */
package com.lm.zhanghe.driver.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.configuration.entity.CarTypeEntity;

import java.util.List;

// One row per car type, showing its title.
public class CarTypeAdapter extends BaseQuickAdapter<CarTypeEntity, BaseViewHolder> {
    public CarTypeAdapter(List<CarTypeEntity> data) {
        super(R.layout.item_register_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTypeEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
