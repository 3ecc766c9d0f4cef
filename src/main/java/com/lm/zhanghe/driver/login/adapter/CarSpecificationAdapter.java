/*
 * Binds each SpecialSpecification to a row that shows its title and mirrors its checked flag on
 * the row's CheckedTextView.
 */
package com.lm.zhanghe.driver.login.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.configuration.entity.SpecialSpecification;

import java.util.List;

// One row per special specification, checked as the item is.
public class CarSpecificationAdapter extends BaseQuickAdapter<SpecialSpecification, BaseViewHolder> {
    public CarSpecificationAdapter(List<SpecialSpecification> data) {
        super(R.layout.item_car_specification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSpecification item) {
        // Text and check state are both set on every bind, so a reused row takes the current
        // item's state, never the previous item's.
        helper.setText(R.id.ctv_spec, item.getTitle());
        ((CheckedTextView) helper.getView(R.id.ctv_spec)).setChecked(item.isChecked());
    }
}
