/*
 * One alarm record as fastjson parses it in BaseAlarmListActivity, filling the fields by name
 * through the setters. All four fields stay strings, so AlarmListAdapter shows the time and value
 * exactly as the server sent them, including any unit.
 */
package com.pelnelix.electriccloud.module.alarm;

/**
 * 一条报警记录：报警时间、线路、报警值（含单位）。
 */
public class AlarmListResponse {

    private String alarmTime;
    private String pathAddr;
    private String pathName;
    private String alarmValue;

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(String pathAddr) {
        this.pathAddr = pathAddr;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getAlarmValue() {
        return alarmValue;
    }

    public void setAlarmValue(String alarmValue) {
        this.alarmValue = alarmValue;
    }
}
