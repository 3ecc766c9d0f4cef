/*
 * Renders an order's collection addresses inside a home list row: the start block for type "1"
 * entries and the end block for type "2" entries.
 */
package com.lm.zhanghe.driver.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.HomeEntity;

import java.util.List;

public class HomeAddressAdapter extends BaseQuickAdapter<HomeEntity.OrderList.ItemList, BaseViewHolder> {

    public List<HomeEntity.OrderList.ItemList> mData;

    public HomeAddressAdapter(@Nullable List<HomeEntity.OrderList.ItemList> data) {
        super(R.layout.item_home_address, data);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeEntity.OrderList.ItemList item) {
        // Each branch shows one block and hides the other, which matters for recycled rows. A type
        // other than "1" or "2" sets nothing, so the reused view keeps whatever it showed last.
        if (item.getType().equals("1")) {
                helper.setGone(R.id.item_home_list_end,false);
                helper.setGone(R.id.item_home_list_start,true);
                helper.setText(R.id.tv_adr_start,item.getStart())
                    .setText(R.id.tv_adr_start_2,item.getStart_address());

        } else if (item.getType().equals("2")) {
            helper.setGone(R.id.item_home_list_end,true);
            helper.setGone(R.id.item_home_list_start,false);
            helper.setText(R.id.tv_adr_end,item.getEnd())
                    .setText(R.id.tv_adr_end_2,item.getEnd_address());
        }
    }

}
