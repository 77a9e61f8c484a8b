// Stand-in for SMSSDK: no SMS is sent; getVerificationCode has the server stand-in (POST /sms/code) issue and keep the code.
package cn.smssdk;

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

public class SMSSDK {
    private static final String TAG = "SMSSDK";
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    /**
     * SMSSDK sends the code by SMS and reports through registered EventHandlers. This stub ignores
     * tempCode, posts country and phone to HttpUrlConstant.BaseUrl + "/sms/code" on a daemon
     * thread and only logs the answer or failure, so no handler hears of it.
     */
    public static void getVerificationCode(String tempCode, final String country, final String phone) {
        final String url = HttpUrlConstant.BaseUrl + "/sms/code";
        Thread worker = new Thread(() -> {
            try {
                String answer = post(url, "country=" + URLEncoder.encode(country, "UTF-8")
                        + "&phone=" + URLEncoder.encode(phone, "UTF-8"));
                Log.i(TAG, "code for +" + country + " " + phone + ": " + answer);
            } catch (IOException e) {
                Log.w(TAG, "code request failed: " + e);
            }
        }, "SMSSDK");
        worker.setDaemon(true);
        worker.start();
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
