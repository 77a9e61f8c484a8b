// Stand-in for JPush's JPushInterface (cn.jpush.android.api.JPushInterface). There is no push service: the alias, tags,
// mobile number, registration id and stopped state live in memory; each tag/alias operation answers the app's
// JPushMessageReceiver (the <receiver> of the app's manifest that extends it) on the main thread, as the service would.
// deliverNotification / openNotification hand a notification to that receiver (onNotifyMessageArrived /
// onNotifyMessageOpened) the way the service does when one arrives or the user taps it; nothing is delivered while push is
// stopped.
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";

    private static boolean stopped;
    private static String registrationId;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static String mobileNumber;

    private interface Call {
        void on(JPushMessageReceiver receiver, Context context);
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Registers the device: a registration id is made once and reported to the receiver. */
    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            final String id = registrationId;
            deliver(context, new Call() {
                @Override
                public void on(JPushMessageReceiver r, Context c) {
                    r.onRegister(c, id);
                    r.onConnected(c, true);
                }
            });
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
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

    // ---- alias

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        aliasResult(context, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        aliasResult(context, sequence);
    }

    public static synchronized void getAlias(Context context, int sequence) {
        aliasResult(context, sequence);
    }

    /** The alias currently bound (null when none): what the push service would know. */
    public static synchronized String getCurrentAlias() {
        return alias;
    }

    private static void aliasResult(Context context, int sequence) {
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setAlias(alias);
        Log.i(TAG, "alias now " + alias);
        deliver(context, new Call() {
            @Override
            public void on(JPushMessageReceiver r, Context c) {
                r.onAliasOperatorResult(c, message);
            }
        });
    }

    // ---- tags

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
        tagResult(context, sequence);
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> newTags) {
        if (newTags != null) tags.addAll(newTags);
        tagResult(context, sequence);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> oldTags) {
        if (oldTags != null) tags.removeAll(oldTags);
        tagResult(context, sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
        tagResult(context, sequence);
    }

    public static synchronized void getAllTags(Context context, int sequence) {
        tagResult(context, sequence);
    }

    public static synchronized void checkTagBindState(Context context, int sequence, String tag) {
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setCheckTag(tag);
        message.setTagCheckStateResult(tags.contains(tag));
        deliver(context, new Call() {
            @Override
            public void on(JPushMessageReceiver r, Context c) {
                r.onCheckTagOperatorResult(c, message);
            }
        });
    }

    private static void tagResult(Context context, int sequence) {
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setTags(new LinkedHashSet<>(tags));
        deliver(context, new Call() {
            @Override
            public void on(JPushMessageReceiver r, Context c) {
                r.onTagOperatorResult(c, message);
            }
        });
    }

    // ---- mobile number

    public static synchronized void setMobileNumber(Context context, int sequence, String number) {
        mobileNumber = number;
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setMobileNumber(number);
        deliver(context, new Call() {
            @Override
            public void on(JPushMessageReceiver r, Context c) {
                r.onMobileNumberOperatorResult(c, message);
            }
        });
    }

    // ---- notifications, as the service hands them over

    /** A notification reaches the device: the receiver's onNotifyMessageArrived (not while push is stopped). */
    public static synchronized void deliverNotification(Context context, final NotificationMessage message) {
        if (stopped) return;
        deliver(context, new Call() {
            @Override
            public void on(JPushMessageReceiver r, Context c) {
                r.onNotifyMessageArrived(c, message);
            }
        });
    }

    /** The user taps a delivered notification: the receiver's onNotifyMessageOpened (not while push is stopped). */
    public static synchronized void openNotification(Context context, final NotificationMessage message) {
        if (stopped) return;
        deliver(context, new Call() {
            @Override
            public void on(JPushMessageReceiver r, Context c) {
                r.onNotifyMessageOpened(c, message);
            }
        });
    }

    /** Finds the app's receivers extending JPushMessageReceiver in its manifest and calls each on the main thread. */
    private static void deliver(Context context, final Call call) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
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
            }
        });
    }
}
