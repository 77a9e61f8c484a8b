/*
 * Application subclass that keeps itself in a static field for global Context access and
 * initializes NoHttp and JPush once when the process starts. getInstance returns null before
 * onCreate has run.
 */
package com.pelnelix.electriccloud.base;

import android.app.Application;

import com.yanzhenjie.nohttp.NoHttp;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：保存实例供全局取 Context，初始化网络库和推送。
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NoHttp.initialize(this);
        JPushInterface.init(this);
    }
}
