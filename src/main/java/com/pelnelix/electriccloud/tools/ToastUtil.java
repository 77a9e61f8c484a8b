/*
 * Shows short toasts, cancelling the previous one so that rapid messages replace each other
 * instead of queuing.
 */
package com.pelnelix.electriccloud.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示，连续提示时复用同一个 Toast。
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static toast from holding on to an Activity, and a
        // null text is shown as an empty toast.
        toast = Toast.makeText(context.getApplicationContext(), text == null ? "" : text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
