/*
 * Singleton that shows a confirm dialog before grabbing an order specified for the driver,
 * building a new dialog on each init call. Only the positive button calls the listener; cancel
 * just closes the dialog.
 */
package com.lm.zhanghe.driver.wiget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

// Asks the driver to confirm grabbing an order that was specified for him.
public class OrdersPopup {
    private static final OrdersPopup INSTANCE = new OrdersPopup();

    public interface OnClickListener {
        void onClick();
    }

    public static OrdersPopup getInstance() {
        return INSTANCE;
    }

    public void init(Context context, View anchor, OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("指定订单")
                .setMessage("这是指定给您的订单，确定抢单吗？")
                .setPositiveButton("确定", (dialog, which) -> listener.onClick())
                .setNegativeButton("取消", null)
                .show();
    }
}
