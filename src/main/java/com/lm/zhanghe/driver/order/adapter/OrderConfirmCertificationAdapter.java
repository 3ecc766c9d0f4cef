/*
 * Shows KVEntity items as photo rows, using each item's key as the image address passed to
 * ImageLoaderHelper. When the key is empty, the placeholder iv_photo is shown. Otherwise that view
 * is hidden and the image loads into riv_photo.
 */
package com.lm.zhanghe.driver.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.entity.KVEntity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.RoundImageView.RoundImageView;
import com.lm.zhanghe.driver.R;

import java.util.List;

public class OrderConfirmCertificationAdapter extends BaseQuickAdapter<KVEntity, BaseViewHolder> {
    public OrderConfirmCertificationAdapter(@Nullable List<KVEntity> data) {
        super(R.layout.order_confirm_certification_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KVEntity item) {
        RoundImageView imageView = helper.getView(R.id.riv_photo);

        // setGone shows the view when its flag is true, so iv_photo is visible only when the key
        // is empty.
        helper.setGone(R.id.iv_photo, TextUtils.isEmpty(item.getKey()));

        // An empty key skips the load, which leaves riv_photo as it is.
        if (!TextUtils.isEmpty(item.getKey())) {
            ImageLoaderHelper.getInstance().load(mContext, item.getKey(), imageView);
        }
    }
}
