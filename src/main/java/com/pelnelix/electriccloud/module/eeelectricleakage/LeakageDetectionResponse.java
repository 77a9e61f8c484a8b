/*
 * Holds three string values with plain getters and setters and no checks; each one is null until
 * it is set.
 */
package com.pelnelix.electriccloud.module.eeelectricleakage;

public class LeakageDetectionResponse {
    private String execleakCheck;
    /**
     * Both dates are kept as strings; no format is parsed or checked here.
     */
    private String lastLeakCheckDate;
    private String leakCheckDate;


    public String getExecleakCheck() {
        return execleakCheck;
    }

    public void setExecleakCheck(String execleakCheck) {
        this.execleakCheck = execleakCheck;
    }

    public String getLastLeakCheckDate() {
        return lastLeakCheckDate;
    }

    public void setLastLeakCheckDate(String lastLeakCheckDate) {
        this.lastLeakCheckDate = lastLeakCheckDate;
    }

    public String getLeakCheckDate() {
        return leakCheckDate;
    }

    public void setLeakCheckDate(String leakCheckDate) {
        this.leakCheckDate = leakCheckDate;
    }
}
