/*
 * Lists the lines of a price breakdown, each row a title with its money value.
 */
package com.lm.zhanghe.driver.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.PriceDetailEntity;

import java.util.List;

public class PriceDetailAdapter extends BaseQuickAdapter<PriceDetailEntity.ListBean, BaseViewHolder> {


    public PriceDetailAdapter(@Nullable List<PriceDetailEntity.ListBean> data) {
        super(R.layout.activity_main_price_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PriceDetailEntity.ListBean item) {
        // Both values are set as strings with no formatting, so any currency symbol or decimal
        // places must already be in the data.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_value, item.getMoney());
    }
}
