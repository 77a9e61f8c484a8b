/*
 * Shrinks an image file until its longer side is at most MAX_SIDE pixels, writes it as JPEG and
 * reports the new path through the listener.
 */
package com.pelnelix.electriccloud.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelnelix.electriccloud.arcface.OnSaveSuccessListener;
import com.pelnelix.electriccloud.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩保存。
 */
public class BitmapUtils {

    //长边不超过该像素
    private static final int MAX_SIDE = 1280;

    /**
     * 读取 sourcePath 的图片，压缩成 JPEG 保存为 name.jpg（与原图同目录，不可写时存到应用目录），保存成功后回调文件路径。
     */
    public static void saveBitmap(String sourcePath, String name, OnSaveSuccessListener listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixels are loaded yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, options);
        int sampleSize = 1;
        // Doubles the sample size until the longer side fits: a 4000 px side gives 4000, then
        // 2000, then 1000 at size 4. If the bounds pass fails, the sizes are negative and the loop
        // ends at 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) {
            LogUtil.e("BitmapUtils", "图片读取失败：" + sourcePath);
            return;
        }
        File dir = new File(sourcePath).getParentFile();
        // Falls back to the app's files directory when the source has no parent or the parent is
        // not writable. An existing file with the same name is overwritten.
        if (dir == null || !dir.canWrite()) {
            dir = BaseApplication.getInstance().getFilesDir();
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            LogUtil.e("BitmapUtils", "图片保存失败：" + e.getMessage());
            return;
        } finally {
            // The bitmap is recycled on both success and failure. The listener runs only after a
            // successful write, and a failed read or write never calls it.
            bitmap.recycle();
        }
        listener.onSuccess(file.getAbsolutePath());
    }
}
