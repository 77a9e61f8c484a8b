// Stand-in for NoHttp's SimpleUploadListener: an OnUploadListener that does nothing.
package com.yanzhenjie.nohttp;

public class SimpleUploadListener implements OnUploadListener {
    @Override
    public void onProgress(int what, int progress) {
    }
}
