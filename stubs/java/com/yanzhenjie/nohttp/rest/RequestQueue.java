// Stand-in for NoHttp's RequestQueue: runs requests on daemon threads; listener calls on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * No cancel or stop calls; NoHttp's queue offers cancelBySign, cancelAll and stop.
 */
public class RequestQueue {
    private final ExecutorService executor;

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize, r -> {
            Thread t = new Thread(r, "NoHttp");
            t.setDaemon(true);
            return t;
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(what));
        executor.execute(() -> {
            final Response<T> response = request.execute();
            main.post(() -> {
                try {
                    if (response.isSucceed()) {
                        listener.onSucceed(what, response);
                    } else {
                        listener.onFailed(what, response);
                    }
                } finally {
                    listener.onFinish(what);
                }
            });
        });
    }
}
