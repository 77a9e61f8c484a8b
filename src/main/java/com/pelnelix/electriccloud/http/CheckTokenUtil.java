/*
 * Polls token expiry on the main thread. startServer schedules CHECK one interval later. Each run
 * then does one of three things: stops when there is no token or no expiry, logs the user out and
 * restarts the launch activity, or schedules itself again. All of its state lives in the SP keys
 * token, expire and tokentime.
 */
package com.pelnelix.electriccloud.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ToastUtil;

/**
 * 检测token过期：登录时保存的 tokentime（秒）+ expire（秒）已过，清除token并回到登录页
 */
public class CheckTokenUtil {

    //检测间隔
    public static final long CHECK_INTERVAL = 60 * 1000L;

    private static Handler handler;

    private static final Runnable CHECK = new Runnable() {
        @Override
        public void run() {
            String token = SPUtils.get(BaseApplication.getInstance(), "token", "") + "";
            // The casts require expire to be stored as an int and tokentime as a long.
            int expire = (Integer) SPUtils.get(BaseApplication.getInstance(), "expire", 0);
            long tokenTime = (Long) SPUtils.get(BaseApplication.getInstance(), "tokentime", 0L);
            //未登录或不知道有效期时不再检测
            if (TextUtils.isEmpty(token) || expire <= 0) {
                return;
            }
            // Both sides are in seconds. For example, tokentime 1000 with expire 7200 expires once
            // the clock reaches 8200.
            if (System.currentTimeMillis() / 1000L >= tokenTime + expire) {
                SPUtils.put(BaseApplication.getInstance(), "token", "");
                ToastUtil.show(BaseApplication.getInstance(), "登录已过期，请重新登录");
                //启动页即账号密码登录页
                Intent intent = BaseApplication.getInstance().getPackageManager()
                        .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
                // NEW_TASK is required to start an activity from an Application context.
                // CLEAR_TASK drops the existing screens, so back cannot return to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BaseApplication.getInstance().startActivity(intent);
            } else {
                // Only a still-valid token reschedules. After expiry or logout the chain ends
                // until startServer is called again.
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    //开启定时器
    public static void startServer() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Removing first keeps repeated startServer calls from running parallel chains.
        handler.removeCallbacks(CHECK);
        handler.postDelayed(CHECK, CHECK_INTERVAL);
    }
}
