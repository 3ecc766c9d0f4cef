/*
 * Lists the goods of one contact, with one row per GoodsInfo that shows its name and quantity.
 */
package com.lm.zhanghe.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;

import java.util.List;

public class OrderDetailPhoneDetailAdapter extends BaseQuickAdapter<OrderDetailEntity.ContactConsignor.GoodsInfo, BaseViewHolder> {

    public OrderDetailPhoneDetailAdapter(@Nullable List<OrderDetailEntity.ContactConsignor.GoodsInfo> data) {
        super(R.layout.item_order_detail_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.ContactConsignor.GoodsInfo item) {
        // The fixed labels are joined directly to the values, so the name and number appear
        // exactly as the getters return them.
        helper.setText(R.id.item_name, "商品名称：" + item.getGoods_name())
                .setText(R.id.item_num, "商品数量：" + item.getGoods_number());
    }


}
