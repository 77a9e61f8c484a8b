/*
 * Holds the line form returned by the server; fastjson fills it from the response keys through the
 * setters. UpdateLineInfoActivity reads the device model and number for its header, builds its two
 * spinners from pathModels and pathAddrs, and lists nodes in the node picker. When line is
 * present, the activity also prefills the name, flags, node and spinner selections from it.
 */
package com.pelnelix.electriccloud.module.eeupdateinfo;

import java.util.List;

/**
 * 线路表单：设备型号和编号、线路现值（添加时为空）、可选线路型号、空闲线路地址、节点
 */
public class LineFormResponse {
    private String eqpNumber;
    private String eqpModel;
    /**
     * When this is null, the activity keeps its own default flags and empty node id.
     */
    private LineBean line;
    /**
     * Spinner entries. The activity selects line.pathModel by indexOf and falls back to the first
     * entry when that value is absent.
     */
    private List<String> pathModels;
    private List<String> pathAddrs;
    private List<NodeBean> nodes;

    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public String getEqpModel() {
        return eqpModel;
    }

    public void setEqpModel(String eqpModel) {
        this.eqpModel = eqpModel;
    }

    public LineBean getLine() {
        return line;
    }

    public void setLine(LineBean line) {
        this.line = line;
    }

    public List<String> getPathModels() {
        return pathModels;
    }

    public void setPathModels(List<String> pathModels) {
        this.pathModels = pathModels;
    }

    public List<String> getPathAddrs() {
        return pathAddrs;
    }

    public void setPathAddrs(List<String> pathAddrs) {
        this.pathAddrs = pathAddrs;
    }

    public List<NodeBean> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeBean> nodes) {
        this.nodes = nodes;
    }

    public static class LineBean {
        private String pathAddr;
        private String pathName;
        private String pathModel;
        /**
         * A value of "1" checks the yes radio in the activity; any other value, null included,
         * checks the no radio. protection is handled the same way.
         */
        private String isAll;
        private String protection;
        /**
         * Copied into the activity's node id only when non-null; otherwise the user must pick a
         * node before saving.
         */
        private String nodeId;
        private String nodeName;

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

        public String getPathModel() {
            return pathModel;
        }

        public void setPathModel(String pathModel) {
            this.pathModel = pathModel;
        }

        public String getIsAll() {
            return isAll;
        }

        public void setIsAll(String isAll) {
            this.isAll = isAll;
        }

        public String getProtection() {
            return protection;
        }

        public void setProtection(String protection) {
            this.protection = protection;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }
    }

    /**
     * One entry of the node picker: name is what the dialog lists and shows, and id is what is
     * sent on save.
     */
    public static class NodeBean {
        private String id;
        private String name;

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
    }
}
