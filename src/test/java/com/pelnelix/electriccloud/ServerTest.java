package com.pelnelix.electriccloud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.http.HttpUrlConstant;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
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
        // Port 0 asks for any free port; the returned number is the one actually bound and is used
        // to build BaseUrl.
        int port = StubServer.start(0);
        StubServer.reset();
        HttpUrlConstant.BaseUrl = "http://127.0.0.1:" + port;
        HttpUrlConstant.WeatherUrl = HttpUrlConstant.BaseUrl;
    }

    /** Idles the main looper (where HTTP answers are delivered) until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails the test if 10 s of real time pass before the condition holds.
            assertTrue("timed out waiting for an HTTP answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives the threads serving the request time to finish before the
            // looper is idled again.
            sleep(5);
        }
    }

    /** Idles the main looper until the stand-in has answered nothing new for 800 ms (requests chained by callbacks too). */
    public static void idleHttp() {
        long end = System.currentTimeMillis() + 10000;
        // Starting at -1 means the first pass always records the count and starts the quiet timer.
        // After that, 800 ms with no new handled request ends the wait; after 10 s it simply
        // returns without failing, unlike idleUntil.
        int seen = -1;
        long quietSince = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The count is read again on each pass, so a request chained from an earlier callback
            // resets the quiet timer.
            if (StubServer.handledCount() != seen) {
                seen = StubServer.handledCount();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 800) {
                return;
            }
            sleep(10);
        }
    }

    /** Runs one HttpModel call and returns what its callback got: {data, status}. */
    public static String[] answer(Consumer<DefaultResponseListener> call) {
        // The third slot is a done marker, because data and status may themselves be null and
        // cannot show that the callback ran.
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
        // Expects the login answer's data to be a JSON object with a token field; a failed login
        // gives null data, and parsing it fails the test.
        String token = com.alibaba.fastjson.JSON.parseObject(data).getString("token");
        SPUtils.put(BaseApplication.getInstance(), "token", token);
        return token;
    }

    /** Logs in as the project admin whose current box is 101 (滨江1号配电箱). */
    protected void currentBox() {
        login("xmgly", "pm123456");
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", "101");
    }

    /** Lets the app's 3 s + 5 s wait before the command inspection pass, answering the requests on the way. */
    public static void waitSeconds(int seconds) {
        idleHttp();
        // idleFor advances the looper's simulated clock, so callbacks posted with a delay of up to
        // that many seconds run without real waiting; the idleHttp calls before and after serve
        // the requests sent around that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        idleHttp();
    }

    /** The item view at a list position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView creates item views only during layout, so the list is measured and laid
        // out at a fixed 1080x1920. Positions that do not fit in that area have no holder, and the
        // call then fails with NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View row(Activity activity, int listId, int position) {
        return row(activity.findViewById(listId), position);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A line of a box as the stand-in keeps it. */
    public static JSONObject line(String eqpNumber, String pathAddr) {
        JSONObject box = StubServer.find(StubServer.list("boxes"), "eqpNumber", eqpNumber);
        return StubServer.find(box.getJSONArray("lines"), "pathAddr", pathAddr);
    }

    /** Clicks a view, then lets ButterKnife's debounce re-enable clicks (it posts to the main looper). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static AlertDialog dialog() {
        // Idling first lets a dialog posted to the main looper be shown; the latest dialog must be
        // an androidx AlertDialog or the cast fails.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps an item of the latest list dialog. */
    public static void chooseItem(int index) {
        ListView list = dialog().getListView();
        // performItemClick needs a view for the item, so one is built straight from the adapter;
        // the position is also passed as the id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the latest dialog. */
    public static void press() {
        tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    public static String fetch(String url) throws Exception {
        return fetch(url, null);
    }

    /** Fetches a page with the request headers a web view sent along. */
    public static String fetch(String url, Map<String, String> headers) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        if (headers != null) {
            // Headers must be set before getInputStream, which opens the connection.
            headers.forEach(connection::setRequestProperty);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turns the checked exception into an unchecked one so the lambdas and loops above
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
