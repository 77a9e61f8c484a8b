// Stand-in for NoHttp's JsonObjectRequest: the response body parsed as an org.json.JSONObject (else the request fails).
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JsonObjectRequest extends Request<JSONObject> {
    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
        setHeader("Accept", "application/json");
    }

    @Override
    public JSONObject parseResponse(byte[] body) throws Exception {
        // Always UTF-8; NoHttp reads the charset from Content-Type.
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }
}
