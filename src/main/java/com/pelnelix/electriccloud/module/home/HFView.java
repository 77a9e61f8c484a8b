package com.pelnelix.electriccloud.module.home;

/**
 * 电箱列表页（HomeFragment）对外的加载入口。
 */
public interface HFView {

    //查询电箱列表（第 current 页）
    void getElectricBoxList();

    //轮播图，公告
    void getHomeBannerList();
}
