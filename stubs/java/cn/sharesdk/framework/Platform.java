// Stand-in for ShareSDK's Platform: authorize() completes with the identity given to ShareSDK, else cancels (main thread).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** Package name of the platform's own app. */
    protected abstract String clientPackage();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        Context context = ShareSDK.getActivity();
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(clientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    /**
     * removeCookie is ignored here; ShareSDK also clears the platform's cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** true: sign in through the web page instead of the platform's app; the stand-in has neither. */
    public void SSOSetting(boolean disabled) {
    }

    /**
     * permissions are ignored and no sign-in is shown, unlike ShareSDK, which opens the platform's
     * app or web page.
     */
    public void authorize(String[] permissions) {
        final Map<String, String> identity = ShareSDK.identityOf(getName());
        final PlatformActionListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (identity == null) {
                if (l != null) l.onCancel(this, ACTION_AUTHORIZING);
                return;
            }
            db.fill(identity);
            if (l != null) l.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>(db.snapshot()));
        });
    }
}
