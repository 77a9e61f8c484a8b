/*
 * Holds one banner: imageUrl is loaded into the page, while id and type are passed as extras to
 * the web page opened on tap. The fields are filled by key name through the setters.
 */
package com.pelnelix.electriccloud.module.home;

/**
 * 首页轮播图
 */
public class HomeNoticeBannerResponse {
    private String id;
    private String type;
    private String imageUrl;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
