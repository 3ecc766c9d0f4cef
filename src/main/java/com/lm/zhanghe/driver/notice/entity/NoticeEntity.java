/*
 * A plain holder for one listed notice: three text fields plus the int fields type and
 * reader_status, with getters only and an explicit no-argument constructor.
 */
package com.lm.zhanghe.driver.notice.entity;

// One notice of the list (Notice 1002).
public class NoticeEntity {
    private String title;
    private String description;
    private String create_time;
    private int type;
    private int reader_status;

    public NoticeEntity() {
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getCreate_time() { return create_time; }
    public int getType() { return type; }
    public int getReader_status() { return reader_status; }
}
