/*
 * Holds an IP location reply parsed from JSON: a status string and the area code adcode, each null
 * when absent.
 */
package com.pelnelix.electriccloud.module.homegroup;

/**
 * IP定位结果
 */
public class HomeGroupGaoDeIp {
    private String status;
    private String adcode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
