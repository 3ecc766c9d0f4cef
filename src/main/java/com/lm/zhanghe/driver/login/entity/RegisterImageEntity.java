package com.lm.zhanghe.driver.login.entity;

// One photo tile of registration step 3 (label and picked local path).
public class RegisterImageEntity {
    private String title;
    private String path;

    public RegisterImageEntity(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() { return title; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
