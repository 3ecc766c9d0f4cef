package com.lm.zhanghe.driver.notice.entity;

// One notice in full (Notice 1003).
public class NoticeDetailEntity {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public String getContent() { return content; }
}
