/*
 * Lists ContactConsignor entries, with the nickname in tv_title and the avatar loaded into
 * iv_avatar using the avatar view's own context.
 */
package com.lm.zhanghe.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;

import java.util.List;

public class OrderDetailPhoneAdapter extends BaseQuickAdapter<OrderDetailEntity.ContactConsignor, BaseViewHolder> {

    public OrderDetailPhoneAdapter(@Nullable List<OrderDetailEntity.ContactConsignor> data) {
        super(R.layout.widget_call_phone_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.ContactConsignor item) {
        helper.setText(R.id.tv_title, item.getNick_name());
        ImageLoaderHelper.getInstance().load(helper.getView(R.id.iv_avatar).getContext(), item.getAvatar(),
                helper.getView(R.id.iv_avatar));
        // Registered as child clicks, so taps on the call button or the detail text reach the
        // listener set on the adapter for item child clicks, together with the row's position.
        helper.addOnClickListener(R.id.iv_call);
        helper.addOnClickListener(R.id.tv_detail);
    }


}
