/*
 * Thin wrappers over android.util.Log that pass the message through String.valueOf, so a null msg
 * is logged as the text "null" instead of failing.
 */
package com.pelnelix.electriccloud.tools;

import android.util.Log;

/**
 * 日志工具，msg 可为 null。
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
