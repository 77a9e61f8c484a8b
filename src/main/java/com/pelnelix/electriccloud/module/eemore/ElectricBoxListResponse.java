/*
 * Holds one page of the box list as parsed from JSON. totalPage is the page count reported by the
 * server, and list holds the boxes on this page.
 */
package com.pelnelix.electriccloud.module.eemore;

import java.util.List;

/**
 * 电箱列表（分页）
 */
public class ElectricBoxListResponse {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One box. eqpName and eqpNumber match the intent extras that the equipment setting screen
     * reads. sendFrequency and reportFrequency are the integers it shows in its two fields.
     */
    public static class ListBean {
        private String id;
        private String type;
        private String projectId;
        private String eqpNumber;
        private String eqpName;
        private String eqpType;
        /**
         * Primitive ints, so they are 0 when absent from the JSON rather than null.
         */
        private int sendFrequency;
        private int reportFrequency;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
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

        public String getEqpType() {
            return eqpType;
        }

        public void setEqpType(String eqpType) {
            this.eqpType = eqpType;
        }

        public int getSendFrequency() {
            return sendFrequency;
        }

        public void setSendFrequency(int sendFrequency) {
            this.sendFrequency = sendFrequency;
        }

        public int getReportFrequency() {
            return reportFrequency;
        }

        public void setReportFrequency(int reportFrequency) {
            this.reportFrequency = reportFrequency;
        }
    }
}
