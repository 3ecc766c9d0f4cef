package com.lm.zhanghe.driver.home.entity;

import java.util.List;

// One car type of the charges answer ("car"), with its charge lines.
public class AppointCarTypeEntity {
    private String title;
    private List<ChildBean> child;

    public String getTitle() { return title; }
    public List<ChildBean> getChild() { return child; }

    public static class ChildBean {
        private String title;
        private String money;
        private String unit;

        public String getTitle() { return title; }
        public String getMoney() { return money; }
        public String getUnit() { return unit; }
    }
}
