package com.pelnelix.electriccloud.http;

/**
 * 服务器地址（设置项）
 */
public class HttpUrlConstant {
    //服务器地址，末尾不带 "/"
    public static String BaseUrl = "http://127.0.0.1:8090";
    //IP定位、天气服务地址
    public static String WeatherUrl = "http://127.0.0.1:8090";
}
