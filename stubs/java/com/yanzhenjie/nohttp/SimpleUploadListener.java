// Stand-in for NoHttp's SimpleUploadListener (com.yanzhenjie.nohttp.SimpleUploadListener): an OnUploadListener whose methods do nothing.
package com.yanzhenjie.nohttp;

public class SimpleUploadListener implements OnUploadListener {
    @Override
    public void onStart(int what) {
    }

    @Override
    public void onCancel(int what) {
    }

    @Override
    public void onProgress(int what, int progress) {
    }

    @Override
    public void onFinish(int what) {
    }

    @Override
    public void onError(int what, Exception exception) {
    }
}
