/*
 * Shows PhotoModel rows with the photo's name and image. A row whose URL is empty shows the
 * placeholder iv_photo instead of loading an image.
 */
package com.lm.zhanghe.driver.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.RoundImageView.RoundImageView;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.order.entity.PhotoModel;

import java.util.List;

public class OrderDetailPhotoAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {
    public OrderDetailPhotoAdapter(@Nullable List<PhotoModel> data) {
        super(R.layout.item_order_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoModel item) {
        RoundImageView imageView = helper.getView(R.id.riv_photo);

        // iv_photo is visible only when the URL is empty, because setGone shows a view when its
        // flag is true.
        helper.setGone(R.id.iv_photo, TextUtils.isEmpty(item.getPhoto_url()));
        // The name is set whether or not there is a URL.
        helper.setText(R.id.iv_photo_name, item.getPhoto_name());

        // An empty URL skips the load, which leaves riv_photo as it is.
        if (!TextUtils.isEmpty(item.getPhoto_url())) {
            ImageLoaderHelper.getInstance().load(mContext, item.getPhoto_url(), imageView);
        }
    }
}
