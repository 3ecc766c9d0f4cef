/*
 * Holds every field of the final registration request as a string. The steps set the fields one by
 * one, and LoginModel.register turns the object into JSON through Gson, which uses the field names
 * as the JSON keys. Only the five image fields have getters as well as setters.
 */
package com.lm.zhanghe.driver.login.entity;

// The registration request that RegisterActivity2 fills step by step (sent as JSON).
public class RegisterRequestEntity {
    /**
     * This is the id that RegisterActivity received from registerFirst and handed on as the
     * temporary_id extra.
     */
    private String temporary_id;
    private String real_name;
    private String id_num;
    private String contact_man;
    private String contact_mobile;
    private String car_number;
    private String car_type;
    private String xsz_type;
    private String other_name;
    private String oid_num;
    private String other_mobile;
    private String car_spec;
    /**
     * Renaming any field here changes its JSON key, because Gson serializes by field name. With
     * default Gson settings, fields still null are left out of the JSON.
     */
    private String id_img;
    private String id_hand_img;
    private String driver_img;
    private String vehicle_img;
    private String car_img;

    public void setTemporary_id(String temporary_id) { this.temporary_id = temporary_id; }
    public void setReal_name(String real_name) { this.real_name = real_name; }
    public void setId_num(String id_num) { this.id_num = id_num; }
    public void setContact_man(String contact_man) { this.contact_man = contact_man; }
    public void setContact_mobile(String contact_mobile) { this.contact_mobile = contact_mobile; }
    public void setCar_number(String car_number) { this.car_number = car_number; }
    public void setCar_type(String car_type) { this.car_type = car_type; }
    public void setXsz_type(String xsz_type) { this.xsz_type = xsz_type; }
    public void setOther_name(String other_name) { this.other_name = other_name; }
    public void setOid_num(String oid_num) { this.oid_num = oid_num; }
    public void setOther_mobile(String other_mobile) { this.other_mobile = other_mobile; }
    public void setCar_spec(String car_spec) { this.car_spec = car_spec; }
    public String getId_img() { return id_img; }
    public void setId_img(String id_img) { this.id_img = id_img; }
    public String getId_hand_img() { return id_hand_img; }
    public void setId_hand_img(String id_hand_img) { this.id_hand_img = id_hand_img; }
    public String getDriver_img() { return driver_img; }
    public void setDriver_img(String driver_img) { this.driver_img = driver_img; }
    public String getVehicle_img() { return vehicle_img; }
    public void setVehicle_img(String vehicle_img) { this.vehicle_img = vehicle_img; }
    public String getCar_img() { return car_img; }
    public void setCar_img(String car_img) { this.car_img = car_img; }
}
