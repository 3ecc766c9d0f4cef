/*
 * Binds one notice to one row of the notice list layout: title, description and creation time go
 * into text views, the avatar icon follows the notice type, and the unread badge follows the read
 * status.
 */
package com.lm.zhanghe.driver.notice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.notice.entity.NoticeEntity;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
    public NoticeAdapter(@Nullable List<NoticeEntity> data) {
        super(R.layout.home_notice_activity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDescription())
                .setText(R.id.tv_time, item.getCreate_time());
        // Type 1 gets the system icon; every other value, unknown ones included, gets the second
        // icon.
        switch (item.getType()){
            case 1:
                helper.setImageResource(R.id.iv_avatar,R.drawable.message_icon_system);
                    break;
            default:
                helper.setImageResource(R.id.iv_avatar,R.drawable.message_icon_new_02);
                break;
        }
        // setGone takes a visible flag here, so the badge shows only when reader_status is 0 and
        // is GONE for any other value.
        helper.setGone(R.id.tv_message_num,item.getReader_status() == 0);
    }
}
