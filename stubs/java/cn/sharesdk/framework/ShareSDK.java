// Stand-in for ShareSDK: no sign-in service; authorize() completes only with an identity given with giveIdentity().
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, Map<String, String>> identities = new HashMap<>();
    private static Activity activity;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else {
                // Only Wechat, QQ and SinaWeibo are known to this stub, so any other name gives
                // null, while ShareSDK also serves its other platforms.
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    public static synchronized void setActivity(Activity a) {
        activity = a;
    }

    static synchronized Activity getActivity() {
        return activity;
    }

    /** The account one signs in with there: its db fields ("userID", "token", "expiresIn", …); null forgets it. */
    public static synchronized void giveIdentity(String platformName, Map<String, String> db) {
        if (db == null) {
            identities.remove(platformName);
        } else {
            identities.put(platformName, new LinkedHashMap<>(db));
        }
    }

    static synchronized Map<String, String> identityOf(String platformName) {
        Map<String, String> db = identities.get(platformName);
        return db == null ? null : new LinkedHashMap<>(db);
    }
}
