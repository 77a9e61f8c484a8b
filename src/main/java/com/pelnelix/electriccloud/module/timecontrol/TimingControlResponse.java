/*
 * Holds one timer task as received from the server and parsed by fastjson in
 * TimingControlActivity. Every field is a string, and the codes are compared as text.
 * TimingControlAdapter reads type, repeat, date, operation and status to build a row. The activity
 * uses id for status updates and deletion.
 */
package com.pelnelix.electriccloud.module.timecontrol;

/**
 * 一条定时任务：type "0" 单次（date 执行），"1" 重复（repeat 为星期 1-7，逗号分隔）；
 * operation "open" 合闸 / "close" 分闸；status "1" 启用 / "0" 停用。
 */
public class TimingControlResponse {
    /**
     * The server's key for the task, sent back to update its status or delete it; it is never
     * shown.
     */
    private String id;
    private String pathAddr;
    private String pathName;
    private String type;
    /**
     * Shown only when type is not "1".
     */
    private String date;
    /**
     * Used only when type is "1"; TimingControlAddActivity.repeatLog turns it into weekday names.
     */
    private String repeat;
    private String time;
    private String operation;
    /**
     * Any value other than "1" is drawn with the off icon, and tapping that icon sends "1".
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
