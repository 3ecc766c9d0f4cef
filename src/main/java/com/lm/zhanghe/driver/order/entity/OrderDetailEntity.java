/*
 * Models one order as read-only data: route and cargo details as strings, two int fields, and
 * nested types for the people involved, the timeline steps, the fee rows, goods and images. The
 * contact types share the base ContactPeopleBean, which holds an avatar, a nick name and a mobile.
 * The consignor type adds a supplier name and its own goods list. Only getters exist, so the
 * values are set from outside the class.
 */
package com.lm.zhanghe.driver.order.entity;

import com.lm.zhanghe.driver.home.entity.AddressItemEntity;

import java.util.List;

// One order in full, for the open-order and held-order screens.
public class OrderDetailEntity {
    private String start;
    private String end;
    private String distance;
    private String use_time;
    private String goods_type;
    /**
     * note and img_list are lists of plain strings, while point reuses the home package's
     * AddressItemEntity.
     */
    private List<String> note;
    private String weight;
    private String spec;
    private String car_type;
    private String extra_demand;
    private String safe;
    private String money;
    /**
     * btn and is_urgent are plain ints, so a value that is never set reads as 0; is_specified,
     * unlike them, is a string.
     */
    private int btn;
    private int is_urgent;
    private String is_specified;
    private ContactPeopleBean contact_people;
    private ContactConsignee contact_consignee;
    /**
     * Consignors come as a list, while the consignee is a single object.
     */
    private List<ContactConsignor> contact_consignor;
    private List<AddressItemEntity> point;
    private List<StepBean> step;
    private List<MoneyListBean> money_list;
    private List<GoodsInfo> goods_info;
    private List<String> img_list;

    public String getStart() { return start; }
    public String getEnd() { return end; }
    public String getDistance() { return distance; }
    public String getUse_time() { return use_time; }
    public String getGoods_type() { return goods_type; }
    public List<String> getNote() { return note; }
    public String getWeight() { return weight; }
    public String getSpec() { return spec; }
    public String getCar_type() { return car_type; }
    public String getExtra_demand() { return extra_demand; }
    public String getSafe() { return safe; }
    public String getMoney() { return money; }
    public int getBtn() { return btn; }
    public int getIs_urgent() { return is_urgent; }
    public String getIs_specified() { return is_specified; }
    public ContactPeopleBean getContact_people() { return contact_people; }
    public ContactConsignee getContact_consignee() { return contact_consignee; }
    public List<ContactConsignor> getContact_consignor() { return contact_consignor; }
    public List<AddressItemEntity> getPoint() { return point; }
    public List<StepBean> getStep() { return step; }
    public List<MoneyListBean> getMoney_list() { return money_list; }
    public List<GoodsInfo> getGoods_info() { return goods_info; }
    public List<String> getImg_list() { return img_list; }

    public static class ContactPeopleBean {
        private String avatar;
        private String nick_name;
        private String mobile;

        public String getAvatar() { return avatar; }
        public String getNick_name() { return nick_name; }
        public String getMobile() { return mobile; }
    }

    /**
     * Adds no members, so it carries exactly ContactPeopleBean's three fields.
     */
    public static class ContactConsignee extends ContactPeopleBean {
    }

    public static class ContactConsignor extends ContactPeopleBean {
        private String supplier_name;
        private List<GoodsInfo> goods_info;

        public String getSupplier_name() { return supplier_name; }
        public List<GoodsInfo> getGoods_info() { return goods_info; }

        /**
         * Inside ContactConsignor, the simple name GoodsInfo refers to this nested subclass. It
         * adds nothing to OrderDetailEntity.GoodsInfo, so a consignor's goods have the same two
         * fields.
         */
        public static class GoodsInfo extends OrderDetailEntity.GoodsInfo {
        }
    }

    public static class StepBean {
        private String title;
        private String time;

        public String getTitle() { return title; }
        public String getTime() { return time; }
    }

    /**
     * Same shape as PriceDetailEntity.ListBean, a title with an amount kept as text, but declared
     * as a separate type.
     */
    public static class MoneyListBean {
        private String title;
        private String money;

        public String getTitle() { return title; }
        public String getMoney() { return money; }
    }

    public static class GoodsInfo {
        private String goods_name;
        private String goods_number;

        public String getGoods_name() { return goods_name; }
        public String getGoods_number() { return goods_number; }
    }
}
