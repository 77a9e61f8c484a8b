// Stand-in for JPush's JPushInterface: no push service; alias and stopped state in memory, answers to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    private static boolean stopped;
    private static String alias;

    private interface Call {
        void on(JPushMessageReceiver receiver, Context context);
    }

    /** There is no service to register with. */
    public static void init(Context context) {
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    /**
     * The alias is set at once and the result always has error code 0, unlike JPush, which sets it
     * through its server and can report failure.
     */
    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        aliasResult(context, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        aliasResult(context, sequence);
    }

    /** The alias currently bound (null when none): what the push service would know. */
    public static synchronized String getCurrentAlias() {
        return alias;
    }

    private static void aliasResult(Context context, int sequence) {
        final JPushMessage message = new JPushMessage(sequence);
        Log.i(TAG, "alias now " + alias);
        deliver(context, (r, c) -> r.onAliasOperatorResult(c, message));
    }

    /** The user taps a delivered notification: the receiver's onNotifyMessageOpened (not while push is stopped). */
    public static synchronized void openNotification(Context context, final NotificationMessage message) {
        if (stopped) return;
        deliver(context, (r, c) -> r.onNotifyMessageOpened(c, message));
    }

    /** Finds the app's receivers extending JPushMessageReceiver in its manifest and calls each on the main thread. */
    private static void deliver(Context context, final Call call) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            PackageInfo info;
            try {
                info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            if (info.receivers == null) return;
            for (ActivityInfo receiver : info.receivers) {
                try {
                    Class<?> cls = Class.forName(receiver.name, true, app.getClassLoader());
                    if (JPushMessageReceiver.class.isAssignableFrom(cls)) {
                        call.on((JPushMessageReceiver) cls.getDeclaredConstructor().newInstance(), app);
                    }
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "receiver " + receiver.name + " not usable", e);
                }
            }
        });
    }
}
