/*
 * Binds each RegisterImageEntity to a tile of item_register_image: it sets the label and, when the
 * entity holds a path, loads that image through ImageLoaderHelper.
 */
package com.lm.zhanghe.driver.login.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.login.entity.RegisterImageEntity;

import java.util.List;

// One tile per required photo: its label, and the picked image once there is one.
public class RegisterImageAdapter extends BaseQuickAdapter<RegisterImageEntity, BaseViewHolder> {
    public RegisterImageAdapter(List<RegisterImageEntity> data) {
        super(R.layout.item_register_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterImageEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // A null or empty path skips loading, so only the label is set.
        if (!TextUtils.isEmpty(item.getPath())) {
            ImageLoaderHelper.getInstance().load(mContext, item.getPath(), helper.getView(R.id.iv_image));
        }
    }
}
