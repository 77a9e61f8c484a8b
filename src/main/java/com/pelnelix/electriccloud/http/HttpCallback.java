/*
 * Single callback that carries the result data and a status of "success" or an error message.
 */
package com.pelnelix.electriccloud.http;

/**
 * 网络请求回调：data 为服务器返回的数据，status 为 "success" 或错误提示
 */
public interface HttpCallback {
    void onResponse(String data, String status);
}
