// Stand-in for SMSSDK's RegisterPage: no verification screen; show() reports at once that the user left it.
package cn.smssdk.gui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

public class RegisterPage {
    private EventHandler callback;

    /** The SMS template of the screen's code, which is never sent. */
    public void setTempCode(String tempCode) {
    }

    public void setRegisterCallback(EventHandler callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final EventHandler h = callback;
        if (h == null) return;
        new Handler(Looper.getMainLooper())
                .post(() -> h.afterEvent(SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE, SMSSDK.RESULT_ERROR, null));
    }
}
