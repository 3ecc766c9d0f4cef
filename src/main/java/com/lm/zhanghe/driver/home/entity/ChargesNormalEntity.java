/*
 * Answer of Utils code 1013, holding three lists: car types with their own charge lines, goods
 * sections each with a title and child lines, and extra services with a description and link.
 */
package com.lm.zhanghe.driver.home.entity;

import java.util.List;

// The charges of a city (car types, goods charges in sections, extra services).
public class ChargesNormalEntity {
    /**
     * Any list missing from the answer stays null.
     */
    private List<AppointCarTypeEntity> car;
    private List<GoodsBean> goods;
    private List<ExtraBean> extra;

    public List<AppointCarTypeEntity> getCar() { return car; }
    public List<GoodsBean> getGoods() { return goods; }
    public List<ExtraBean> getExtra() { return extra; }

    public static class GoodsBean {
        private String title;
        private List<ChildBean> child;

        public String getTitle() { return title; }
        public List<ChildBean> getChild() { return child; }

        /**
         * Reuses the car charge line's title, money and unit, so goods lines have the same shape
         * as car lines.
         */
        public static class ChildBean extends AppointCarTypeEntity.ChildBean {
        }
    }

    public static class ExtraBean {
        private String title;
        private String desc;
        private String link_url;

        public String getTitle() { return title; }
        public String getDesc() { return desc; }
        public String getLink_url() { return link_url; }
    }
}
