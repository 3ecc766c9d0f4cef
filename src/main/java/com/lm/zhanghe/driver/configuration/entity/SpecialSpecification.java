package com.lm.zhanghe.driver.configuration.entity;

// One special vehicle specification; checked is kept on the client only.
public class SpecialSpecification {
    private String id;
    private String title;
    private boolean checked;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
