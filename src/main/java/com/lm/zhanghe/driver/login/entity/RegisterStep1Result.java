package com.lm.zhanghe.driver.login.entity;

// The answer to the register calls; RegisterActivity hands its temporary_id on.
public class RegisterStep1Result {
    private String temporary_id;

    public String getTemporary_id() { return temporary_id; }
}
