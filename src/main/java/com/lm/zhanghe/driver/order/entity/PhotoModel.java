package com.lm.zhanghe.driver.order.entity;

// One photo slot of a held order (consignor name and uploaded URL), client side.
public class PhotoModel {
    private String photo_name;
    private String photo_url;

    public String getPhoto_name() { return photo_name; }
    public void setPhoto_name(String photo_name) { this.photo_name = photo_name; }
    public String getPhoto_url() { return photo_url; }
    public void setPhoto_url(String photo_url) { this.photo_url = photo_url; }
}
