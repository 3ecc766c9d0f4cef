/*
 * Renders AddressItemEntity rows in one of four layouts, chosen once by the type given to the
 * constructor. Each bind first hides tv_delete and tv_distant and hides the divider only on the
 * last row. The switch then picks which marker shows, the id_send badge or the tv_center_dian dot,
 * and which item fields fill the address texts. A type outside the four constants gets only those
 * first steps.
 */
package com.lm.zhanghe.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;

import java.util.List;

public class OrderDetailExpressAdapter extends BaseQuickAdapter<AddressItemEntity, BaseViewHolder> {
    /**
     * Layout modes for the constructor's type argument; only these four values select a branch in
     * convert.
     */
    public static final int EXPRESS_TYPE = 0x0001;
    public static final int ADDRESS_TYPE = 0x0002;
    public static final int CANCELED_TYPE = 0x0003;
    public static final int ORDERS_DETAIL_TYPE = 0x0004;
    /**
     * Set once in the constructor; the default of 0 matches no case.
     */
    private int type = 0;
    private String mDistance = "";

    public OrderDetailExpressAdapter(@Nullable List<AddressItemEntity> data, int type) {
        super(R.layout.activity_main_address_item, data);
        this.type = type;
    }

    public void setDistance(String mDistance) {
        this.mDistance = mDistance;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemEntity item) {
        // Resetting these on every bind keeps a recycled row from showing an earlier row's delete
        // or distance view; the type "1" branch turns tv_distant back on.
        helper.setGone(R.id.tv_delete, false).setGone(R.id.tv_distant, false);

        // Compares against getItemCount, so with three items and nothing else in the adapter, only
        // position 2 loses its divider.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }

        switch (type) {
            // setVisible hides id_send as invisible, so the badge still takes its space, while
            // tv_start_area is removed entirely; the local value goes to tv_start_address and the
            // address goes to tv_text.
            case EXPRESS_TYPE:
                helper.setVisible(R.id.id_send, false).setGone(R.id.tv_center_dian, true)
                        .setVisible(R.id.tv_text, true).setGone(R.id.tv_start_area, false);
                helper.setText(R.id.tv_start_address, item.getLocal()).setText(R.id.tv_text, item.getAddress());
                break;
            case ADDRESS_TYPE:
                helper.setGone(R.id.id_send, true).setGone(R.id.tv_center_dian, false);
                helper.setText(R.id.tv_start_address, item.getAddress()).setText(R.id.tv_start_area, item.getLocal());
                // The first row gets the start badge and the last data row gets the end badge. For
                // four addresses, rows 1 and 2 drop the badge and show the dot.
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base)
                            .setText(R.id.id_send, "起");
                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base)
                            .setText(R.id.id_send, "止");
                } else {
                    helper.setGone(R.id.id_send, false)
                            .setVisible(R.id.tv_center_dian, true);
                }
                break;
            // Every row shows the dot; only row 0 gets the start background, and all the others
            // get the end background.
            case CANCELED_TYPE:
                helper.setGone(R.id.id_send, false).setGone(R.id.tv_center_dian, true)
                        .setText(R.id.tv_start_area, item.getLocal()).setText(R.id.tv_start_address, item.getAddress());
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.tv_center_dian, R.drawable.bg_address_dian_start);
                } else {
                    helper.setBackgroundRes(R.id.tv_center_dian, R.drawable.bg_address_dian_end);
                }
                break;
            case ORDERS_DETAIL_TYPE:
                helper.setText(R.id.tv_start_area, item.getLocal()).setText(R.id.tv_start_address, item.getAddress());
                // getType is compared as a string and must be non-null here. "1" marks the sending
                // row, which also shows its distance; "2" marks the receiving row; any other value
                // shows the dot.
                if (item.getType().equals("1")) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base)
                            .setText(R.id.id_send, "发")
                            .setGone(R.id.tv_center_dian, false)
                            .setGone(R.id.tv_distant, true)
                            .setText(R.id.tv_distant, item.getDistance())
                            .setGone(R.id.id_send, true);
                } else if (item.getType().equals("2")) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base)
                            .setText(R.id.id_send, "收")
                            .setGone(R.id.tv_center_dian, false)
                            .setGone(R.id.id_send, true);
                } else {
                    helper.setGone(R.id.id_send, false).setGone(R.id.tv_center_dian, true);
                }
                break;
            default:
                break;
        }

    }
}
