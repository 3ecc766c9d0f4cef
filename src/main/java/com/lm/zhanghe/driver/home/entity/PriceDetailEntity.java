/*
 * Holds rows of a title and an amount, both kept as text, so the amount reaches the screen exactly
 * as received, with no number formatting.
 */
package com.lm.zhanghe.driver.home.entity;

import java.util.List;

// The fee breakdown of one order.
public class PriceDetailEntity {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String title;
        private String money;

        public String getTitle() { return title; }
        public String getMoney() { return money; }
    }
}
