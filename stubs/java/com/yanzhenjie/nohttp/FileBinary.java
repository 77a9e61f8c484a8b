// Stand-in for NoHttp's FileBinary (com.yanzhenjie.nohttp.FileBinary): a file sent as a multipart part; reports upload
// progress (percent) to its listener on the main thread.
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
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        }
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        post(0, 0, null);
        long total = Math.max(1, file.length());
        long done = 0;
        int lastPercent = 0;
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                int percent = (int) (done * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    post(1, percent, null);
                }
            }
        } catch (IOException e) {
            post(3, 0, e);
            throw e;
        }
        post(2, 100, null);
    }

    private void post(final int kind, final int progress, final Exception e) {
        final OnUploadListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (kind) {
                    case 0: l.onStart(what); break;
                    case 1: l.onProgress(what, progress); break;
                    case 2: l.onFinish(what); break;
                    default: l.onError(what, e);
                }
            }
        });
    }
}
