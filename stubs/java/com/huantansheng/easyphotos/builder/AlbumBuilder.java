// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos.builder.AlbumBuilder): keeps the album settings and
// start(requestCode) opens the stand-in album (ui.EasyPhotosActivity) for a result.
package com.huantansheng.easyphotos.builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;
    private int minWidth;
    private int minHeight;
    private long minFileSize;
    private boolean video;

    public AlbumBuilder(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AlbumBuilder setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public AlbumBuilder setMinFileSize(long minFileSize) {
        this.minFileSize = minFileSize;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_WIDTH, minWidth);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_HEIGHT, minHeight);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_FILE_SIZE, minFileSize);
        intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO, video);
        intent.putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, isShowCamera);
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        activity.startActivityForResult(intent, requestCode);
    }
}
