// Stand-in for SMSSDK (cn.smssdk.SMSSDK). No SMS is sent: getVerificationCode asks the app's server stand-in to issue a
// code for the phone (POST HttpUrlConstant.BaseUrl + "/sms/code", form fields country and phone) on a background thread;
// the server keeps the code and checks it at log-in. The answer is logged (tag "SMSSDK") and handed to the registered
// EventHandlers on the main thread (EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE with {"country","phone"} or RESULT_ERROR
// with the exception).
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelnelix.electriccloud.http.HttpUrlConstant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SMSSDK {
    private static final String TAG = "SMSSDK";
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String tempCode, final String country, final String phone) {
        final String url = HttpUrlConstant.BaseUrl + "/sms/code";
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Object data;
                int result;
                try {
                    String answer = post(url, "country=" + URLEncoder.encode(country, "UTF-8")
                            + "&phone=" + URLEncoder.encode(phone, "UTF-8"));
                    Log.i(TAG, "code for +" + country + " " + phone + ": " + answer);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("country", country);
                    map.put("phone", phone);
                    data = map;
                    result = RESULT_COMPLETE;
                } catch (IOException e) {
                    Log.w(TAG, "code request failed: " + e);
                    data = e;
                    result = RESULT_ERROR;
                }
                notifyHandlers(EVENT_GET_VERIFICATION_CODE, result, data);
            }
        }, "SMSSDK");
        worker.setDaemon(true);
        worker.start();
    }

    static void notifyHandlers(final int event, final int result, final Object data) {
        final List<EventHandler> copy;
        synchronized (SMSSDK.class) {
            copy = new ArrayList<>(handlers);
        }
        if (copy.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler h : copy) h.afterEvent(event, result, data);
            }
        });
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
            byte[] body = form.getBytes(StandardCharsets.UTF_8);
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream input = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = input.read(buffer)) != -1) bytes.write(buffer, 0, n);
                }
            }
            String answer = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            if (code >= 400) throw new IOException("HTTP " + code + ": " + answer);
            return answer;
        } finally {
            conn.disconnect();
        }
    }
}
