/*
 * Carries chart data as twelve lists that pair each of six measures (top temperature, low voltage,
 * top voltage, leak, top power, top current) with a matching pre list. Plain lists hold LeakBean
 * entries and pre lists hold PreLeakBean entries. Both entry types have the same three string
 * fields. The class holds no logic, and a list stays null until its setter is called.
 */
package com.pelnelix.electriccloud.module.alarm;

import java.util.List;

public class AlarmEarlyChartResponse {

    /**
     * Every field can be null, and a present list can be empty, so chart code should handle both
     * before reading entries.
     */
    private List<LeakBean> topTemperature;
    /**
     * Each pre list uses its own element type, so it cannot be passed where a plain list of
     * LeakBean is expected without converting its entries.
     */
    private List<PreLeakBean> preTopTemperature;
    private List<LeakBean> lowVoltage;
    private List<PreLeakBean> preLowVoltage;
    private List<LeakBean> topVoltage;
    private List<PreLeakBean> preTopVoltage;
    private List<LeakBean> leak;
    private List<PreLeakBean> preLeak;
    private List<LeakBean> topPower;
    private List<PreLeakBean> preTopPower;
    private List<LeakBean> topCurrent;
    private List<PreLeakBean> preTopCurrent;

    public List<LeakBean> getTopTemperature() {
        return topTemperature;
    }

    /**
     * Stores the caller's list reference as is, and the getters hand out that same list, so later
     * changes on either side are shared.
     */
    public void setTopTemperature(List<LeakBean> topTemperature) {
        this.topTemperature = topTemperature;
    }

    public List<PreLeakBean> getPreTopTemperature() {
        return preTopTemperature;
    }

    public void setPreTopTemperature(List<PreLeakBean> preTopTemperature) {
        this.preTopTemperature = preTopTemperature;
    }

    public List<LeakBean> getLowVoltage() {
        return lowVoltage;
    }

    public void setLowVoltage(List<LeakBean> lowVoltage) {
        this.lowVoltage = lowVoltage;
    }

    public List<PreLeakBean> getPreLowVoltage() {
        return preLowVoltage;
    }

    public void setPreLowVoltage(List<PreLeakBean> preLowVoltage) {
        this.preLowVoltage = preLowVoltage;
    }

    public List<LeakBean> getTopVoltage() {
        return topVoltage;
    }

    public void setTopVoltage(List<LeakBean> topVoltage) {
        this.topVoltage = topVoltage;
    }

    public List<PreLeakBean> getPreTopVoltage() {
        return preTopVoltage;
    }

    public void setPreTopVoltage(List<PreLeakBean> preTopVoltage) {
        this.preTopVoltage = preTopVoltage;
    }

    public List<LeakBean> getLeak() {
        return leak;
    }

    public void setLeak(List<LeakBean> leak) {
        this.leak = leak;
    }

    public List<PreLeakBean> getPreLeak() {
        return preLeak;
    }

    public void setPreLeak(List<PreLeakBean> preLeak) {
        this.preLeak = preLeak;
    }

    public List<LeakBean> getTopPower() {
        return topPower;
    }

    public void setTopPower(List<LeakBean> topPower) {
        this.topPower = topPower;
    }

    public List<PreLeakBean> getPreTopPower() {
        return preTopPower;
    }

    public void setPreTopPower(List<PreLeakBean> preTopPower) {
        this.preTopPower = preTopPower;
    }

    public List<LeakBean> getTopCurrent() {
        return topCurrent;
    }

    public void setTopCurrent(List<LeakBean> topCurrent) {
        this.topCurrent = topCurrent;
    }

    public List<PreLeakBean> getPreTopCurrent() {
        return preTopCurrent;
    }

    public void setPreTopCurrent(List<PreLeakBean> preTopCurrent) {
        this.preTopCurrent = preTopCurrent;
    }

    /**
     * One chart entry with a key, a display value and a name.
     */
    public static class LeakBean {

        private String key;
        /**
         * Held as a String, so any numeric plotting must parse it and handle text that is not a
         * number or is null.
         */
        private String value;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has the same fields as LeakBean but is a separate class, so the two are not interchangeable
     * in generic list types.
     */
    public static class PreLeakBean {

        private String key;
        private String value;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
