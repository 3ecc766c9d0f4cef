/*
 * Singleton that asks whether to quit registration and, on confirm, finishes the screen. The
 * context passed to init must be an Activity, since the confirm handler casts it; cancel only
 * closes the dialog.
 */
package com.lm.zhanghe.driver.wiget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

// Asks whether to leave registration; yes closes the screen.
public class RegisterExitPopup {
    private static final RegisterExitPopup INSTANCE = new RegisterExitPopup();

    public static RegisterExitPopup getInstance() {
        return INSTANCE;
    }

    public void init(Context context, View anchor) {
        new AlertDialog.Builder(context)
                .setMessage("确定退出注册吗？已填写的信息将不会保存。")
                .setPositiveButton("退出", (dialog, which) -> ((Activity) context).finish())
                .setNegativeButton("取消", null)
                .show();
    }
}
