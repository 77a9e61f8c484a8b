/*
 * Plain bean for one notice entry with four string properties and matching getters and setters,
 * the shape a property-based JSON mapper such as fastjson needs to fill it.
 */
package com.pelnelix.electriccloud.module.message;

/**
 * 通知公告：标题、时间；id 和 type 用于打开详情页
 */
public class HomeMessageNoticeResponse {
    private String id;
    private String type;
    private String title;
    /**
     * Kept as a string, so no date parsing or time-zone handling happens in this class.
     */
    private String createTime;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
