/*
 * Reports screen sizes in pixels. Width, height and density come from the system resources, which
 * describe the whole display rather than any one window. The bar heights are looked up as
 * framework dimension resources by name, or are worked out as the gap between the real and the
 * usable display height.
 */
package com.pelnelix.electriccloud.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸工具（px）。
 */
public class ScreenUtil {

    /**
     * Resources.getSystem() needs no Context, but it ignores any per-window or per-app size
     * configuration.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    //状态栏高度
    public static int getStatusBarByReflex(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    //虚拟导航栏占去的高度：整屏高度减去可用高度
    public static int getVirtualBarHeigh(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Reuses one DisplayMetrics object: the real height is copied out before getMetrics
        // overwrites it. For example, a real height of 2340 and a usable height of 2196 give 144.
        display.getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        display.getMetrics(metrics);
        return realHeight - metrics.heightPixels;
    }

    public static int getVirtualKeyHeight(Activity activity) {
        return getVirtualBarHeigh(activity);
    }

    //导航栏高度
    public static int getNavigationHeight(Activity activity) {
        return getSystemDimen(activity, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the framework has no dimen of that name, so a missing
        // resource yields 0 instead of an exception.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
