package com.lm.zhanghe.driver.notice.entity;

// The number of unread notices (Notice 1001).
public class UnreadQuantityEntity {
    private int count;

    public int getCount() { return count; }
}
