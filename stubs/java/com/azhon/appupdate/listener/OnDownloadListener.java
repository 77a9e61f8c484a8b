// Stand-in for AppUpdate's OnDownloadListener: download progress, called on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /** max: total bytes, progress: bytes so far (only reported when the server names the length). */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
