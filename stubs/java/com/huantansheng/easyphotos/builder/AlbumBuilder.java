// Stand-in for EasyPhotos' AlbumBuilder: keeps the limits; start() opens the stand-in album for a result.
package com.huantansheng.easyphotos.builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;
    private int minWidth;
    private int minHeight;
    private long minFileSize;
    private boolean video;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Serves taking a photo in the album, which the stand-in offers not. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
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

    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_WIDTH, minWidth);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_HEIGHT, minHeight);
        intent.putExtra(EasyPhotosActivity.EXTRA_MIN_FILE_SIZE, minFileSize);
        intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO, video);
        activity.startActivityForResult(intent, requestCode);
    }
}
