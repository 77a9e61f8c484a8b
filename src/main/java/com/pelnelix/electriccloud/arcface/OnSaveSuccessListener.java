/*
 * Callback interface that receives the file path of an image once it has been saved.
 */
package com.pelnelix.electriccloud.arcface;

/**
 * 图片保存成功回调，filePath 为保存后的文件路径。
 */
public interface OnSaveSuccessListener {
    void onSuccess(String filePath);
}
