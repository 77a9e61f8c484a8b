/*
 * Callbacks a presenter uses to drive the home screen: a progress indicator, toast messages and a
 * list of strings.
 */
package com.pelnelix.electriccloud.module.home;

import java.util.List;

/**
 * {desc:主页View层}
 */
public interface HomeView {
    void setItems(List<String> dataList);
    /**
     * 显示Progress
     */
    void showProgress();

    /**
     * 隐藏Progress
     */
    void hideProgress();

    /**
     * 展示Toast消息
     *
     * @param msg 提示信息
     */
    void showToastMessage(String msg);
}
