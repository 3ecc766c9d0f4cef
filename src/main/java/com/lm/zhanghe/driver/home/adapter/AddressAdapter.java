/*
 * Renders the ordered stops of a route, styled by row position: the first row is the start point,
 * the last row is the end point, and rows between are intermediate stops with a dot marker. Taps
 * on a row's delete button are registered here and reach the adapter's item-child click listener.
 */
package com.lm.zhanghe.driver.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressItemEntity, BaseViewHolder> {

    public AddressAdapter(@Nullable List<AddressItemEntity> data) {
        super(R.layout.activity_main_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressItemEntity item) {
        // Styling comes from the position, not from item data, so rows must be rebound when the
        // list size or the first and last roles change.
        int position = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.tv_delete);
        // With a single item, position 0 matches here first, so that row is styled as the start
        // and not the end.
        if (position == 0) {
            //开始地址
            helper.setGone(R.id.tv_center_dian, false)
                    .setGone(R.id.id_send, true)
                    .setGone(R.id.v_line, true)
                    .setGone(R.id.tv_delete, false)
                    .setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base)
                    .setText(R.id.id_send, "发");
        } else if (position == getItemCount() - 1) {
            //结束地址
            helper.setGone(R.id.tv_center_dian, false)
                    .setGone(R.id.id_send, true)
                    .setGone(R.id.v_line, false)
                    .setGone(R.id.tv_delete, true)
                    .setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base)
                    .setText(R.id.id_send, "收");
        } else {
            //中间地址
            helper.setGone(R.id.tv_center_dian, true)
                    .setGone(R.id.id_send, false)
                    .setGone(R.id.v_line, true)
                    .setGone(R.id.tv_delete, true);
        }
        // 前两个地址不显示删除
        if (position == 0 || position == 1) {
            // This overrides the branches above. In a two-item list, position 1 gets end styling
            // but still hides delete. With four items, only positions 2 and 3 show it.
            helper.setGone(R.id.tv_delete, false);
        }
        helper.setText(R.id.tv_start_area, item.getLocal())
                .setText(R.id.tv_start_address, item.getAddress());
    }


}
