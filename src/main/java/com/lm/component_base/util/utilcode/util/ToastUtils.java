/*
 * Short toast on the Application context; Utils.init must have run first.
 */
package com.lm.component_base.util.utilcode.util;

import android.widget.Toast;

public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
