/*
 * Data holder for the version-check reply. It has five string fields, each with a getter and
 * setter, so a JSON mapper can fill it by property name. Nothing here interprets, compares or
 * validates the values.
 */
package com.pelnelix.electriccloud.http;

/**
 * 新版本信息
 */
public class AppNewVersionResponse {
    private String version;
    private String upgrade;
    private String versionName;
    private String content;
    private String installUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public void setInstallUrl(String installUrl) {
        this.installUrl = installUrl;
    }
}
