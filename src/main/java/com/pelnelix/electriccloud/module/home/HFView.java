/*
 * Declares the two loads a home list screen triggers: boxes and banners.
 */
package com.pelnelix.electriccloud.module.home;

/**
 * 电箱列表页（HomeFragment）的加载入口。
 */
public interface HFView {

    void getElectricBoxList();

    void getHomeBannerList();
}
