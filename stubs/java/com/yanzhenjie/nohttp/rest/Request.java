// Stand-in for NoHttp's Request: one HTTP request over HttpURLConnection (GET query, POST form/multipart or JSON body).
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no cancel, retry, cache mode or priority, unlike NoHttp's Request, and its timeouts are
 * fixed at 10 s connect and 30 s read rather than settable.
 */
public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> binaries = new ArrayList<>();
    private String jsonBody;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public Request<T> setHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Request<T> add(String key, String value) {
        params.add(new String[]{key, value});
        return this;
    }

    public Request<T> set(String key, String value) {
        params.removeIf(p -> p[0].equals(key));
        return add(key, value);
    }

    public Request<T> add(String key, Binary file) {
        binaries.add(new Object[]{key, file});
        return this;
    }

    public Request<T> setDefineRequestBodyForJson(String json) {
        this.jsonBody = json;
        return this;
    }

    /** The address the request goes to, parameters in the query string where they travel there. */
    private String url() {
        if (params.isEmpty() || (method == RequestMethod.POST && jsonBody == null)) return url;
        return url + (url.contains("?") ? "&" : "?") + encodedParams();
    }

    public abstract T parseResponse(byte[] body) throws Exception;

    private String encodedParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] p : params) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(p[1] == null ? "" : p[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** Sends the request and reads the answer (called on a queue thread). */
    Response<T> execute() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url()).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(method.name());
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (method == RequestMethod.POST) {
                writeBody(conn);
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] body = in == null ? new byte[0] : readAll(in);
            // A status of 400 or more still parses its error body into a succeeding Response and
            // the status code is dropped, whereas NoHttp's Response keeps responseCode().
            return new Response<>(parseResponse(body), null);
        } catch (Exception e) {
            return new Response<>(null, e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void writeBody(HttpURLConnection conn) throws IOException {
        conn.setDoOutput(true);
        if (jsonBody != null || binaries.isEmpty()) {
            byte[] bytes = (jsonBody != null ? jsonBody : encodedParams()).getBytes(StandardCharsets.UTF_8);
            String type = jsonBody != null ? "application/json" : "application/x-www-form-urlencoded";
            conn.setRequestProperty("Content-Type", type + ";charset=utf-8");
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
        } else {
            String boundary = "----NoHttpFormBoundary" + Long.toHexString(System.nanoTime());
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setChunkedStreamingMode(0);
            try (OutputStream out = conn.getOutputStream()) {
                for (String[] p : params) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0] + "\"\r\n"
                            + "Content-Type: text/plain; charset=utf-8\r\n\r\n" + (p[1] == null ? "" : p[1]) + "\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                }
                for (Object[] b : binaries) {
                    Binary binary = (Binary) b[1];
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + b[0] + "\"; filename=\""
                            + binary.getFileName() + "\"\r\nContent-Type: " + binary.getMimeType() + "\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    binary.writeTo(out);
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
