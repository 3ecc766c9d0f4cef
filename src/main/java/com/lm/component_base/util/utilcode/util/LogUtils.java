/*
 * Writes all arguments as one debug line under the LogUtils tag, formatted like [a, b].
 */
package com.lm.component_base.util.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    public static void d(Object... contents) {
        Log.d("LogUtils", Arrays.toString(contents));
    }
}
