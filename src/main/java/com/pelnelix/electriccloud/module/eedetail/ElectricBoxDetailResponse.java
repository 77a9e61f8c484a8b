/*
 * Holds the device summary that ElectricDetailpActivity parses with fastjson. Every field is a
 * String, including the numeric readings and the status flag. The detail screen shows appEqpName
 * when it is non-empty and falls back to eqpName otherwise. It uses eqpNumber as the mac for the
 * line, delete and edit requests. It formats totalPower, maxTemperature and maxCurrent through
 * ElectricDetailLineAdapter.value, so a null or "null" value shows "-".
 */
package com.pelnelix.electriccloud.module.eedetail;

/**
 * 电箱详情
 */
public class ElectricBoxDetailResponse {
    private String appEqpName;
    private String eqpName;
    private String eqpNumber;
    private String eqpType;
    private String maxTemperature;
    private String totalPower;
    private String maxCurrent;
    /**
     * Compared as text: only exactly "1" counts as online. Any other value, null included, makes
     * the detail screen hide every line list.
     */
    private String eqpStatus;
    private String softVersion;

    public String getAppEqpName() {
        return appEqpName;
    }

    public void setAppEqpName(String appEqpName) {
        this.appEqpName = appEqpName;
    }

    public String getEqpName() {
        return eqpName;
    }

    public void setEqpName(String eqpName) {
        this.eqpName = eqpName;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public String getEqpType() {
        return eqpType;
    }

    public void setEqpType(String eqpType) {
        this.eqpType = eqpType;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }

    public String getMaxCurrent() {
        return maxCurrent;
    }

    public void setMaxCurrent(String maxCurrent) {
        this.maxCurrent = maxCurrent;
    }

    public String getEqpStatus() {
        return eqpStatus;
    }

    public void setEqpStatus(String eqpStatus) {
        this.eqpStatus = eqpStatus;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }
}
