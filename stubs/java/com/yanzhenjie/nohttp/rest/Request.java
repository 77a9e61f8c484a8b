// Stand-in for NoHttp's Request (com.yanzhenjie.nohttp.rest.Request): URL, method, headers, parameters, file parts and an
// optional JSON body of one HTTP request; execute() sends it with HttpURLConnection (JVM proxy settings apply) and parses
// the answer with parseResponse. GET/DELETE (or a request with a JSON body) carry the parameters in the query string;
// POST/PUT send them form-urlencoded, or multipart/form-data once a Binary was added.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> binaries = new ArrayList<>();
    private String jsonBody;
    private int connectTimeout = 10000;
    private int readTimeout = 30000;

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
        for (Iterator<String[]> it = params.iterator(); it.hasNext(); ) {
            if (it.next()[0].equals(key)) it.remove();
        }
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

    public Request<T> setConnectTimeout(int millis) {
        this.connectTimeout = millis;
        return this;
    }

    public Request<T> setReadTimeout(int millis) {
        this.readTimeout = millis;
        return this;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    /** The address the request goes to, parameters in the query string where they travel there. */
    public String url() {
        if (params.isEmpty() || (method.allowRequestBody() && jsonBody == null)) return url;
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
        int code = -1;
        try {
            conn = (HttpURLConnection) new URL(url()).openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestMethod(method.name());
            conn.setInstanceFollowRedirects(true);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (method.allowRequestBody()) {
                writeBody(conn);
            }
            code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] body = in == null ? new byte[0] : readAll(in);
            try {
                return new Response<>(this, code, parseResponse(body), null);
            } catch (Exception e) {
                return new Response<>(this, code, null, e);
            }
        } catch (Exception e) {
            return new Response<>(this, code, null, e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void writeBody(HttpURLConnection conn) throws IOException {
        conn.setDoOutput(true);
        if (jsonBody != null) {
            byte[] bytes = jsonBody.getBytes(StandardCharsets.UTF_8);
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
        } else if (binaries.isEmpty()) {
            byte[] bytes = encodedParams().getBytes(StandardCharsets.UTF_8);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
        } else {
            String boundary = "----NoHttpFormBoundary" + Long.toHexString(System.nanoTime());
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            List<byte[]> heads = new ArrayList<>();
            long length = 0;
            for (String[] p : params) {
                byte[] part = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0] + "\"\r\n"
                        + "Content-Type: text/plain; charset=utf-8\r\n\r\n" + (p[1] == null ? "" : p[1]) + "\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                heads.add(part);
                length += part.length;
            }
            for (Object[] b : binaries) {
                Binary binary = (Binary) b[1];
                byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + b[0] + "\"; filename=\""
                        + binary.getFileName() + "\"\r\nContent-Type: " + binary.getMimeType() + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                heads.add(head);
                length += head.length + binary.getLength() + 2;
            }
            byte[] end = ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
            length += end.length;
            conn.setFixedLengthStreamingMode(length);
            try (OutputStream out = conn.getOutputStream()) {
                int i = 0;
                for (; i < params.size(); i++) out.write(heads.get(i));
                for (Object[] b : binaries) {
                    out.write(heads.get(i++));
                    ((Binary) b[1]).writeTo(out);
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(end);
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
