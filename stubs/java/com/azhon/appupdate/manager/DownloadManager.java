// Stand-in for AppUpdate's DownloadManager: fetches the APK into the cache dir on a thread; no notification or install.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private String apkName = "app.apk";
    private String apkUrl;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private boolean downloading;
    private volatile boolean cancelled;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** The icon of the progress notification, which the stand-in does not show. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void download() {
        if (downloading) return;
        downloading = true;
        cancelled = false;
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final Handler main = new Handler(Looper.getMainLooper());
        if (configuration.isShowBgdToast()) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName);
        final String url = apkUrl;
        if (listener != null) {
            main.post(listener::start);
        }
        Thread worker = new Thread(() -> {
            Exception failure = null;
            try {
                fetch(url, apk, listener, main);
            } catch (Exception e) {
                failure = e;
                apk.delete();
            }
            final Exception error = failure;
            final boolean wasCancelled = cancelled;
            if (wasCancelled) apk.delete();
            main.post(() -> {
                downloading = false;
                if (listener == null) return;
                if (wasCancelled) {
                    listener.cancel();
                } else if (error != null) {
                    listener.error(error);
                } else {
                    listener.done(apk);
                }
            });
        }, "AppUpdate-download");
        worker.setDaemon(true);
        worker.start();
    }

    private void fetch(String url, File apk, final OnDownloadListener listener, Handler main) throws IOException {
        if (url == null || url.isEmpty()) throw new IOException("apkUrl is empty");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + url);
            final int max = conn.getContentLength();
            apk.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int lastPercent = -1;
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                    if (listener != null && max > 0) {
                        int percent = (int) (total * 100L / max);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final int progress = total;
                            main.post(() -> {
                                if (!cancelled) listener.downloading(max, progress);
                            });
                        }
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Stops a running download; its listener gets no more progress, then cancel(). */
    public void cancel() {
        if (downloading) cancelled = true;
    }

    /** Forgets this manager: the next getInstance makes a new one. */
    public void release() {
        synchronized (DownloadManager.class) {
            if (instance == this) instance = null;
        }
    }
}
