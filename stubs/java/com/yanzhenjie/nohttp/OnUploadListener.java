// Stand-in for NoHttp's OnUploadListener: upload progress (percent) of one Binary, called on the main thread.
package com.yanzhenjie.nohttp;

public interface OnUploadListener {
    /**
     * Only progress here; NoHttp's listener also has start, cancel, finish and error callbacks.
     */
    void onProgress(int what, int progress);
}
