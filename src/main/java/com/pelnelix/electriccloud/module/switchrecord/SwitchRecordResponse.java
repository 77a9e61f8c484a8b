/*
 * Holds one switch record, filled through its setters and read by SwitchRecordAdapter. All four
 * fields are strings shown as received, and only operation is interpreted, by comparing it with
 * "open".
 */
package com.pelnelix.electriccloud.module.switchrecord;

/**
 * 一条开关记录：线路、动作 "open" 合闸 / "close" 分闸、来源（手动控制、定时控制、漏电自检）、时间
 */
public class SwitchRecordResponse {
    private String pathName;
    private String operation;
    private String source;
    private String time;

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
