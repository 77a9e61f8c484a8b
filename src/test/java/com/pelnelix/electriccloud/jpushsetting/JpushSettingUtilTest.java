/*
 * Checks that JpushSettingUtil.queryIds still sets the alias and restarts push when push is
 * stopped and both push REST calls fail.
 */
package com.pelnelix.electriccloud.jpushsetting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class JpushSettingUtilTest {

    @Test
    public void aliasIsSetAfterPushRestCallsAreRefused() throws InterruptedException {
        // Push is stopped first so that the isPushStopped check below shows the failure path
        // resumes it.
        JPushInterface.stopPush(BaseApplication.getInstance());
        JpushSettingUtil.queryIds("u1001");
        // both REST calls to the push service fail at once (proxy 127.0.0.1:9); the second failure sets the alias
        long end = System.currentTimeMillis() + 20000;
        // Each pass drains the main looper so that callbacks posted there can run; the loop gives
        // up after 20 seconds.
        while (!"u1001".equals(JPushInterface.getCurrentAlias()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("u1001", JPushInterface.getCurrentAlias());
        assertEquals(false, JPushInterface.isPushStopped(BaseApplication.getInstance()));
        assertEquals(2, SPUtils.get(BaseApplication.getInstance(), "sequence", 0));
    }
}
