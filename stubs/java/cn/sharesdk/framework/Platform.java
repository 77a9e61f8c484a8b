// Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform): one sign-in platform. isClientValid() tells whether the
// platform's own app is installed; authorize() fills the PlatformDb from the identity given with ShareSDK.giveIdentity and
// reports onComplete, or reports onCancel when there is none — on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final PlatformDb db = new PlatformDb(getName());
    private PlatformActionListener listener;
    private boolean ssoDisabled;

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

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** true: sign in through the web page instead of the platform's app. */
    public void SSOSetting(boolean disabled) {
        this.ssoDisabled = disabled;
    }

    public void authorize(String[] permissions) {
        final Map<String, String> identity = ShareSDK.identityOf(getName());
        final PlatformActionListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (identity == null) {
                    if (l != null) l.onCancel(Platform.this, ACTION_AUTHORIZING);
                    return;
                }
                db.fill(identity);
                if (l != null) l.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>(db.snapshot()));
            }
        });
    }
}
