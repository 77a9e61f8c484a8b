/*
 * Plain data holder for one line's readings over a period, filled by a JSON parse elsewhere. Each
 * reading screen passes it to formatNow for the current text and to setBarChart for the bars.
 */
package com.pelnelix.electriccloud.module.eedata;

import java.util.List;

/**
 * 一条线路在一个时间段内的读数：now 为最新读数，list 为按小时（按日）或按天（按月）的最大值。
 * 单相线路每个值只有一项，三相（380）线路依次为 A、B、C 相。
 */
public class ElectricLineDataResponse {

    private List<Float> now;
    private List<ValueBean> list;

    public List<Float> getNow() {
        return now;
    }

    public void setNow(List<Float> now) {
        this.now = now;
    }

    public List<ValueBean> getList() {
        return list;
    }

    public void setList(List<ValueBean> list) {
        this.list = list;
    }

    public static class ValueBean {

        //按日为小时 0-23，按月为日期 1-31
        private int key;
        /**
         * One value per phase, in the same order as now. The activities pass a label array of
         * matching length (one or three) alongside this data to setBarChart.
         */
        private List<Float> values;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public List<Float> getValues() {
            return values;
        }

        public void setValues(List<Float> values) {
            this.values = values;
        }
    }
}
