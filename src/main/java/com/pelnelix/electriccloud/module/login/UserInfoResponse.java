/*
 * Holds the user info reply, whose fields sit in a nested sysUser object described by SysUserBean.
 * Every field, ids and times included, is kept as the string received. sysUser is null when the
 * reply lacks it, so it must be checked before any field is read.
 */
package com.pelnelix.electriccloud.module.login;

/**
 * 用户信息
 */
public class UserInfoResponse {
    private SysUserBean sysUser;

    public SysUserBean getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
    }

    public static class SysUserBean {
        /**
         * The ids are strings, so comparisons must use equals rather than ==.
         */
        private String userId;
        private String name;
        private String phone;
        /**
         * createTime stays as the server's text, and no date parsing happens here.
         */
        private String createTime;
        private String imageUrl;
        private String roleCode;
        private String projectId;
        private String agentId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }
    }
}
