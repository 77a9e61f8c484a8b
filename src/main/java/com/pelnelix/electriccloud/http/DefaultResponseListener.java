/*
 * Adapts NoHttp's JSONObject callbacks to HttpCallback, so each caller receives a data string plus
 * either "success" or a message ready to show. onStart and onFinish do nothing, and what is
 * ignored.
 */
package com.pelnelix.electriccloud.http;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把服务器应答 {"code":0,"msg":"...","data":...} 转成 (data, "success" | 错误提示)
 */
public class DefaultResponseListener implements OnResponseListener<JSONObject> {

    private HttpCallback callback;

    public DefaultResponseListener(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        JSONObject body = response.get();
        if (body == null) {
            callback.onResponse(null, "服务器数据异常");
        } else if (!body.has("code")) {
            //第三方服务（推送、定位、天气）直接返回整个应答
            callback.onResponse(body.toString(), "success");
        } else if (body.optInt("code", -1) == 0) {
            // data is converted with String.valueOf, so an object or array arrives as JSON text
            // and a missing data field arrives as the text "null".
            callback.onResponse(String.valueOf(body.opt("data")), "success");
        } else {
            // Any code other than 0 ends here, including a non-numeric code, which optInt reads as
            // -1. The server's msg is passed on, or 请求失败 when msg is absent.
            callback.onResponse(null, body.optString("msg", "请求失败"));
        }
    }

    @Override
    public void onFailed(int what, Response<JSONObject> response) {
        // A reply that failed to parse as JSON is reported as a data error. Every other failure is
        // reported as a network problem.
        if (response.getException() instanceof JSONException) {
            callback.onResponse(null, "服务器数据异常");
        } else {
            callback.onResponse(null, "网络连接失败，请检查网络");
        }
    }

    @Override
    public void onFinish(int what) {
    }
}
