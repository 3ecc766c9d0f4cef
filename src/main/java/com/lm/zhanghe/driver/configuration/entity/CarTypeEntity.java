package com.lm.zhanghe.driver.configuration.entity;

// One car type offered at registration.
public class CarTypeEntity {
    private String id;
    private String title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}
