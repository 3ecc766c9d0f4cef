/*
 * Lists AddressItemEntity stops for navigation, showing each stop's local value and address.
 */
package com.lm.zhanghe.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;

import java.util.List;

public class OrderNaviAdapter extends BaseQuickAdapter<AddressItemEntity, BaseViewHolder> {
    public OrderNaviAdapter(@Nullable List<AddressItemEntity> data) {
        super(R.layout.activity_main_address_navi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemEntity item) {
        helper.setText(R.id.tv_start_area, item.getLocal()).setText(R.id.tv_start_address, item.getAddress());
        // The whole navi_layout row is a child click target, so the adapter's item child click
        // listener receives the tapped stop's position.
        helper.addOnClickListener(R.id.navi_layout);
    }
}
