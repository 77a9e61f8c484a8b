/*
 * Carries one energy query result as parsed by fastjson. total is the figure for the whole period,
 * and list holds one LineBean per line. Both total and each value stay strings, so they display
 * exactly as received, and the detection screen parses each value as a float for its chart.
 */
package com.pelnelix.electriccloud.module.eeenergymonitor;

import java.util.List;

/**
 * 一天或一个月的用电量：合计 total 与每条线路的 value（kWh）
 */
public class ElectricQuantityResponse {
    private String total;
    private List<LineBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<LineBean> getList() {
        return list;
    }

    public void setList(List<LineBean> list) {
        this.list = list;
    }

    /**
     * One line of the result: pathName labels both the list row and that line's bar on the chart,
     * and value is its energy use in kWh.
     */
    public static class LineBean {
        private String pathAddr;
        private String pathName;
        private String value;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
