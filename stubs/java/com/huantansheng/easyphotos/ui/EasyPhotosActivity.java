// Stand-in for EasyPhotos' album, without UI: returns the newest images in DCIM/Pictures/Download that pass the limits.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "easyphotos.count";
    public static final String EXTRA_MIN_WIDTH = "easyphotos.minWidth";
    public static final String EXTRA_MIN_HEIGHT = "easyphotos.minHeight";
    public static final String EXTRA_MIN_FILE_SIZE = "easyphotos.minFileSize";
    public static final String EXTRA_VIDEO = "easyphotos.video";

    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_DOWNLOADS};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        int count = Math.max(1, in.getIntExtra(EXTRA_COUNT, 1));
        int minWidth = in.getIntExtra(EXTRA_MIN_WIDTH, 0);
        int minHeight = in.getIntExtra(EXTRA_MIN_HEIGHT, 0);
        long minFileSize = in.getLongExtra(EXTRA_MIN_FILE_SIZE, 0);
        boolean video = in.getBooleanExtra(EXTRA_VIDEO, false);

        List<File> files = new ArrayList<>();
        // Walks DCIM, Pictures and Download on external storage down to three folder levels,
        // whereas the library's album reads the device's MediaStore.
        File root = Environment.getExternalStorageDirectory();
        for (String folder : FOLDERS) {
            collect(new File(root, folder), video, 0, files);
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        ArrayList<Photo> photos = new ArrayList<>();
        for (File file : files) {
            // Takes the newest matches up to count with no choice by the user, whereas the library
            // lets the user pick up to count.
            if (photos.size() >= count) break;
            if (file.length() < minFileSize) continue;
            if (mimeType(file).startsWith("image/")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream stream = new BufferedInputStream(new FileInputStream(file))) {
                    BitmapFactory.decodeStream(stream, null, options);
                } catch (IOException e) {
                    continue;
                }
                if (options.outWidth <= 0 || options.outHeight <= 0
                        || options.outWidth < minWidth || options.outHeight < minHeight) continue;
            }
            photos.add(new Photo(file.getAbsolutePath()));
        }

        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            // Always false here; in the library this follows the user's original-image toggle.
            result.putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static void collect(File dir, boolean video, int depth, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                if (depth < 3) collect(child, video, depth + 1, out);
            } else {
                String type = mimeType(child);
                if (type.startsWith("image/") || (video && type.startsWith("video/"))) out.add(child);
            }
        }
    }

    private static String mimeType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".bmp")) return "image/bmp";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".3gp")) return "video/3gpp";
        return "";
    }
}
