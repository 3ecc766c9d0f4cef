/*
 * Holds a canceled order's number, use time, cancel reason and car type as strings, plus its stops
 * as AddressItemEntity items. It has getters only, and the field names, cancle_reason included,
 * are kept as they stand.
 */
package com.lm.zhanghe.driver.order.entity;

import com.lm.zhanghe.driver.home.entity.AddressItemEntity;

import java.util.List;

// A canceled order as OrderCanceledActivity shows it.
public class OrderCancelDetailEntity {
    private String order_sn;
    private String use_time;
    private String cancle_reason;
    private String car_type;
    private List<AddressItemEntity> point;

    public String getOrder_sn() { return order_sn; }
    public String getUse_time() { return use_time; }
    public String getCancle_reason() { return cancle_reason; }
    public String getCar_type() { return car_type; }
    public List<AddressItemEntity> getPoint() { return point; }
}
