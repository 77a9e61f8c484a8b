package com.pelnelix.electriccloud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.http.HttpUrlConstant;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Base of tests that talk to the server stand-in: it runs once per JVM (sandbox) on a free loopback port, BaseUrl and
 * WeatherUrl point at it, and its state is read again from the data file before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @Before
    public void startServer() {
        int port = StubServer.start(0);
        StubServer.reset();
        HttpUrlConstant.BaseUrl = "http://127.0.0.1:" + port;
        HttpUrlConstant.WeatherUrl = HttpUrlConstant.BaseUrl;
    }

    /** Idles the main looper (where HTTP answers are delivered) until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for an HTTP answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            sleep(5);
        }
    }

    /** Idles the main looper until the stand-in has answered nothing new for 300 ms (requests chained by callbacks too). */
    public static void idleHttp() {
        long end = System.currentTimeMillis() + 10000;
        int seen = -1;
        long quietSince = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (StubServer.handledCount() != seen) {
                seen = StubServer.handledCount();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            sleep(10);
        }
    }

    /** Runs one HttpModel call and returns what its callback got: {data, status}. */
    public static String[] answer(Consumer<DefaultResponseListener> call) {
        String[] result = new String[3];
        call.accept(new DefaultResponseListener((data, status) -> {
            result[0] = data;
            result[1] = status;
            result[2] = "done";
        }));
        idleUntil(() -> result[2] != null);
        return result;
    }

    /** Logs in by account through HttpModel and keeps the token where the app keeps it; returns the token. */
    public static String login(String account, String password) {
        String data = answer(l -> HttpModel.loginByAccount(account, password, l))[0];
        String token = com.alibaba.fastjson.JSON.parseObject(data).getString("token");
        SPUtils.put(BaseApplication.getInstance(), "token", token);
        return token;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
