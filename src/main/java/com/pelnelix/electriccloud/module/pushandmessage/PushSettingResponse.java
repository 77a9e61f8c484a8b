package com.pelnelix.electriccloud.module.pushandmessage;

/**
 * 一项推送设置：key、名称、是否推送 "1"/"0"
 */
public class PushSettingResponse {
    private String key;
    private String name;
    private String enable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
