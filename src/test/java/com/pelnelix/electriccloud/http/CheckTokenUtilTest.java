/*
 * Runs the token expiry check over simulated time. It saves a token with its lifetime and the time
 * it was saved, in seconds, starts CheckTokenUtil, and advances the main looper by one check
 * interval at a time. The test expects the token to survive while it is younger than its lifetime.
 * It then expects the token to be cleared and the login activity to start in a fresh task once
 * that age is reached.
 */
package com.pelnelix.electriccloud.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CheckTokenUtilTest {

    @Test
    public void expiredTokenIsClearedAndLoginScreenOpens() {
        BaseApplication app = BaseApplication.getInstance();
        long now = System.currentTimeMillis() / 1000L;
        SPUtils.put(app, "token", "t1");
        // The lifetime is saved as an Integer and the timestamp as a Long (now is a long), so the
        // code under test must read them back with defaults of those types.
        SPUtils.put(app, "expire", 7200);
        SPUtils.put(app, "tokentime", now - 7000);
        CheckTokenUtil.startServer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CheckTokenUtil.CHECK_INTERVAL));
        // After one interval the token is 7000 s old, under the 7200 s lifetime, so it must still
        // be stored and no activity may have started.
        assertEquals("t1", SPUtils.get(app, "token", ""));
        assertNull(shadowOf(app).getNextStartedActivity());

        SPUtils.put(app, "tokentime", now - 7200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CheckTokenUtil.CHECK_INTERVAL));
        // Backdating the save time to exactly 7200 s ago must count as expired: on the next check
        // the token is reset to the empty string.
        assertEquals("", SPUtils.get(app, "token", ""));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pelnelix.electriccloud.module.login.LoginByAccountPasswordActivity", intent.getComponent().getClassName());
        // Masking with the two flags checks only that both are set and ignores any other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
