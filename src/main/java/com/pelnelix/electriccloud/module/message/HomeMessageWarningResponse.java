/*
 * Bean for one alarm message with five string properties that a property-based JSON mapper fills.
 * HomeMessageWarningFragment parses the response into a list of these, and
 * HomeMessageWarningAdapter reads every getter to fill a row.
 */
package com.pelnelix.electriccloud.module.message;

/**
 * 告警消息：时间、电箱、线路、告警类型
 */
public class HomeMessageWarningResponse {
    private String createTime;
    private String eqpName;
    /**
     * Printed in parentheses after eqpName in a list row.
     */
    private String eqpNumber;
    private String pathName;
    private String alarmName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }
}
