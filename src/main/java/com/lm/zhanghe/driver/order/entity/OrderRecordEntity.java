/*
 * Read-only holder for one row of the driver's own order list, the element type
 * OrderModel.orderRecord hands back. It has no setters, and status and is_urgent are ints while
 * money is a string.
 */
package com.lm.zhanghe.driver.order.entity;

// One row of My orders.
public class OrderRecordEntity {
    private String order_sn;
    private String use_time;
    private String goods_type;
    private String start;
    private String end;
    private String money;
    private int status;
    private int is_urgent;

    public String getOrder_sn() { return order_sn; }
    public String getUse_time() { return use_time; }
    public String getGoods_type() { return goods_type; }
    public String getStart() { return start; }
    public String getEnd() { return end; }
    public String getMoney() { return money; }
    public int getStatus() { return status; }
    public int getIs_urgent() { return is_urgent; }
}
