/*
 * Lists OrderRecordEntity rows with the order number, time, goods type, start, end and money. Each
 * row also gets an urgency label and a state badge taken from the item's status and urgent flag.
 * The orderStatus given to the constructor can override the badge for every row.
 */
package com.lm.zhanghe.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.entity.OrderRecordEntity;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordEntity, BaseViewHolder> {
    /**
     * Fixed per adapter; the value 2 makes every row show the completed badge, whatever the item's
     * own status.
     */
    int orderStatus;

    public OrderRecordAdapter(@Nullable List<OrderRecordEntity> data, int orderStatus) {
        super(R.layout.item_order_record, data);
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordEntity item) {
        helper.setText(R.id.tv_order_id, item.getOrder_sn())
                .setText(R.id.tv_order_date, item.getUse_time())
                .setText(R.id.tv_goods_type, item.getGoods_type())
                .setText(R.id.tv_adr_start, item.getStart())
                .setText(R.id.tv_adr_end, item.getEnd())
                .setText(R.id.tv_order_money, item.getMoney());
        // Only status 1 with is_urgent 1 counts as already urgent. In that case the label is
        // disabled; otherwise it is set back to enabled, so a recycled row never keeps a stale
        // enabled state.
        if (item.getStatus() == 1 && item.getIs_urgent() == 1) {
            helper.setText(R.id.tv_order_urgent, "客户已加急");
            helper.getView(R.id.tv_order_urgent).setEnabled(false);
        } else {
            helper.setText(R.id.tv_order_urgent, "否");
            helper.getView(R.id.tv_order_urgent).setEnabled(true);
        }
        // The checks run in order, so orderStatus 2 wins over any item status, and status 3 wins
        // over the urgent check. An item status that matches no branch, such as 0, clears
        // tv_order_state, so a recycled row shows no earlier order's state.
        if (orderStatus == 2) {
            helper.setText(R.id.tv_order_state, "已完成");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_blue);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_order_state, "装货中");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_blue);
        } else if (item.getStatus() == 1 && item.getIs_urgent() == 1) {
            helper.setText(R.id.tv_order_state, "加急中");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_orangered);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_order_state, "运送中");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_green);
        } else if (item.getStatus() == -1) {
            helper.setText(R.id.tv_order_state, "已取消");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_cancel);
        } else {
            helper.setText(R.id.tv_order_state, "");
            // Resource id 0 clears the background, so the empty state shows no leftover label
            // colour.
            helper.setBackgroundRes(R.id.tv_order_state, 0);
        }
    }
}
