/*
 * Binds the home order list. Each row shows the reservation time, goods type, distance, start and
 * end addresses and price, embeds a nested list of the order's collection addresses, and marks
 * urgent orders with a badge. Grab and detail taps go to the adapter's item-child click listener.
 */
package com.lm.zhanghe.driver.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.HomeEntity;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeEntity.OrderList, BaseViewHolder> {

    /**
     * Keeps the list reference exactly as it was passed to the constructor.
     */
    public List<HomeEntity.OrderList> mData;

    public HomeAdapter(@Nullable List<HomeEntity.OrderList> data) {
        super(R.layout.item_home, data);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeEntity.OrderList item) {
        helper.setText(R.id.tv_time,"预约时间：" + item.getUse_time())
                .setText(R.id.tv_goods_type, item.getGoods_type())
                .setText(R.id.tv_loc, item.getDistance() + "公里")
                .setText(R.id.tv_adr_start, item.getStart())
                .setText(R.id.tv_adr_start_2, item.getStart_address())
                .setText(R.id.tv_adr_end, item.getEnd())
                .setText(R.id.tv_adr_end_2, item.getEnd_address())
                .setText(R.id.tv_order_money, item.getMoney())
                .addOnClickListener(R.id.tv_grab)
                .addOnClickListener(R.id.home_item_detail);

        RecyclerView view = helper.getView(R.id.item_home_recyclerView);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind builds a new HomeAddressAdapter over this order's collection_address list.
        HomeAddressAdapter addressAdapter = new HomeAddressAdapter(item.getCollection_address());
        view.setAdapter(addressAdapter);
        // With nested scrolling off, the outer list handles scroll gestures instead of the inner
        // one.
        view.setNestedScrollingEnabled(false);

        // Both branches are needed because rows are recycled. INVISIBLE in the else branch keeps
        // the badge's space in the layout.
        if(item.getIs_urgent() == 1){
            helper.setVisible(R.id.tv_order_state,true);
            helper.setText(R.id.tv_order_state,"加急订单");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_orangered);
        }else{
            helper.setVisible(R.id.tv_order_state,false);
        }
    }

}
