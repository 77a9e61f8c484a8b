/*
 * Holds one group parsed from JSON: its id, its display name and its device count eqpNum, which is
 * 0 when the field is absent.
 */
package com.pelnelix.electriccloud.module.homegroup;

/**
 * 分组
 */
public class HomeGroupTabResponse {
    private String id;
    private String name;
    private int eqpNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEqpNum() {
        return eqpNum;
    }

    public void setEqpNum(int eqpNum) {
        this.eqpNum = eqpNum;
    }
}
