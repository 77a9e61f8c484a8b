/*
 * Colours the status bar and switches its icon tint to match, changing only the light-status-bar
 * bit of the decor view's system UI flags.
 */
package com.pelnelix.electriccloud.tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelnelix.electriccloud.R;

/**
 * 状态栏：dark 为 true 时白底深色字，false 时蓝底浅色字。
 */
public class StatusBarTools {

    public static void setStatusTextColor(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // current status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window is not translucent and draws the
        // system bar backgrounds itself, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The current flags are read and edited bit by bit so that other system UI settings on the
        // decor view are kept.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            window.setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            window.setStatusBarColor(activity.getResources().getColor(R.color.normal_blue));
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
