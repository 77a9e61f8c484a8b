/*
 * Holds one alarm or early-warning item of a line, parsed by fastjson from the setting list and
 * serialized back whole on save. Every field is a string: enable uses "1" for on and "0" for off,
 * and value is the threshold text as typed.
 */
package com.pelnelix.electriccloud.module.eeenablesetting;

/**
 * 线路的一项告警或预警：key（如 leak、topCurrent）、名称、是否启用 "1"/"0"、阈值与单位
 */
public class EnableSettingResponse {
    private String key;
    private String name;
    private String enable;
    private String value;
    private String unit;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
