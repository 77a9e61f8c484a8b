/*
 * Describes one device in group settings: group flag, number, name, model, status and type, all
 * filled by key name through the setters. Every field is a string, so flags and statuses are
 * compared as text, not as numbers.
 */
package com.pelnelix.electriccloud.module.groupsetting;

/**
 * 分组设置中的设备
 */
public class GroupEeResponse {
    private String inGroup;
    private String eqpNumber;
    private String eqpName;
    private String eqpModel;
    private String eqpStatus;
    private String type;

    public String getInGroup() {
        return inGroup;
    }

    public void setInGroup(String inGroup) {
        this.inGroup = inGroup;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public String getEqpName() {
        return eqpName;
    }

    public void setEqpName(String eqpName) {
        this.eqpName = eqpName;
    }

    public String getEqpModel() {
        return eqpModel;
    }

    public void setEqpModel(String eqpModel) {
        this.eqpModel = eqpModel;
    }

    public String getEqpStatus() {
        return eqpStatus;
    }

    public void setEqpStatus(String eqpStatus) {
        this.eqpStatus = eqpStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
