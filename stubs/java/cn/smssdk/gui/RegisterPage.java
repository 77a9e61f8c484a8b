// Stand-in for SMSSDK's RegisterPage (cn.smssdk.gui.RegisterPage): SMSSDK's own phone-verification screen is not rebuilt;
// show() reports at once (on the main thread) that the user left it: afterEvent(EVENT_SUBMIT_VERIFICATION_CODE,
// RESULT_ERROR, null) to the callback.
package cn.smssdk.gui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

public class RegisterPage {
    private String tempCode;
    private EventHandler callback;

    public void setTempCode(String tempCode) {
        this.tempCode = tempCode;
    }

    public void setRegisterCallback(EventHandler callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final EventHandler h = callback;
        if (h == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                h.afterEvent(SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE, SMSSDK.RESULT_ERROR, null);
            }
        });
    }
}
