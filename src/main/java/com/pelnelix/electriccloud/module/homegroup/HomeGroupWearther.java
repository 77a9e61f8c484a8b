/*
 * Holds a weather reply's error code errcode, which is 0 when the field is absent.
 */
package com.pelnelix.electriccloud.module.homegroup;

/**
 * 天气接口结果
 */
public class HomeGroupWearther {
    private int errcode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
