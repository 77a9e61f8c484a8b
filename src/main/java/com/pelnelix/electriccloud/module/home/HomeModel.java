/*
 * Sends a prepared JSON object request through the shared CallServer instance. It wraps the
 * callback in a DefaultResponseListener, so results arrive through the same data/status path as
 * the app's other requests.
 */
package com.pelnelix.electriccloud.module.home;

import android.content.Context;

import com.pelnelix.electriccloud.http.CallServer;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;

/**
 * {desc:主页Model}
 */
public class HomeModel {

    public void request(Context context, JsonObjectRequest request, HttpCallback callback) {
        CallServer.getInstance().request(0, request, new DefaultResponseListener(callback));
    }
}
