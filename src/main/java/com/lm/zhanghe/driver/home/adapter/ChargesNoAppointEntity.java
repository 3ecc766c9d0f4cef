/*
 * Section entry for the no-appointment charges list: either a header with a title, or an item with
 * a list of child charge rows shown as a nested list.
 */
package com.lm.zhanghe.driver.home.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.lm.zhanghe.driver.home.entity.ChargesNormalEntity;

import java.util.List;

public class ChargesNoAppointEntity extends SectionEntity<List<ChargesNormalEntity.GoodsBean.ChildBean>> {


    public ChargesNoAppointEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ChargesNoAppointEntity(List<ChargesNormalEntity.GoodsBean.ChildBean> childBeans) {
        super(childBeans);
    }
}
