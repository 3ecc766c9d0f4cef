/*
 * Binds a list of image URL strings to rows of the item_image layout, handing each URL and the
 * row's iv_image view to ImageLoaderHelper for loading.
 */
package com.lm.component_base.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.zhanghe.driver.R;

import java.util.List;

// Shows each image URL in an ImageView.
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderHelper.getInstance().load(mContext, item, helper.getView(R.id.iv_image));
    }
}
