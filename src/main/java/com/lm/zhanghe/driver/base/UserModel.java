package com.lm.zhanghe.driver.base;

/**
 * The signed-in driver, as the login answers it and BaseSharedPreference keeps it.
 */
public class UserModel {
    private String access_token;
    private String city;
    private int is_work;
    private String order_finish_up_max;

    public String getAccess_token() {
        return access_token;
    }

    public String getCity() {
        return city;
    }

    public boolean getWorkState() {
        return is_work == 1;
    }

    public void setWorkState(boolean work) {
        is_work = work ? 1 : 0;
    }

    public String getOrder_finish_up_max() {
        return order_finish_up_max;
    }
}
