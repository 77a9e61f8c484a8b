// Stand-in for NoHttp's FileBinary: a file sent as a multipart part, upload progress to its listener (main thread).
package com.yanzhenjie.nohttp;

import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileBinary implements Binary {
    private final File file;
    private int what;
    private OnUploadListener listener;

    public FileBinary(File file) {
        this.file = file;
    }

    public void setUploadListener(int what, OnUploadListener listener) {
        this.what = what;
        this.listener = listener;
    }

    @Override
    public String getFileName() {
        return file.getName();
    }

    @Override
    public String getMimeType() {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        long total = Math.max(1, file.length());
        long done = 0;
        int lastPercent = 0;
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final int percent = (int) (done * 100 / total);
                final OnUploadListener l = listener;
                // Only progress is reported; NoHttp's upload listener also gets start, finish,
                // cancel and error calls, which this stub never makes.
                if (percent != lastPercent && l != null) {
                    new Handler(Looper.getMainLooper()).post(() -> l.onProgress(what, percent));
                }
                lastPercent = percent;
            }
        }
    }
}
