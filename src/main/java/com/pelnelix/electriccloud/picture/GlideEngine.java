/*
 * Lets the EasyPhotos picker load images through Glide. One shared instance, created on first use,
 * passes each request to Glide bound to the given context.
 */
package com.pelnelix.electriccloud.picture;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * EasyPhotos 相册用 Glide 加载图片（单例）。
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Null is checked both before and inside the lock, so the lock is taken only while the
     * instance is still missing.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    //GIF 只显示第一帧
    @Override
    public void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri gifUri, ImageView imageView) {
        // asGif keeps the animation, unlike loadGifAsBitmap.
        Glide.with(context).asGif().load(gifUri).into(imageView);
    }
}
