/*
 * Holds the reply to a command-result query: inspectCommand parses the JSON into this class and
 * counts cmdResult equal to "0" as success.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

/**
 * 命令执行结果：cmdResult "0" 为成功
 */
public class ElectricBoxDetailSwitchInspectResponse {
    private String cmdResult;
    private String operation;

    public String getCmdResult() {
        return cmdResult;
    }

    public void setCmdResult(String cmdResult) {
        this.cmdResult = cmdResult;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
