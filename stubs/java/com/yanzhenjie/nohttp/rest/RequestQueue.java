// Stand-in for NoHttp's RequestQueue (com.yanzhenjie.nohttp.rest.RequestQueue): runs requests on its own background threads
// and delivers onStart, onSucceed (any HTTP answer that could be read and parsed) or onFailed (connection or parse failure,
// getException() set), then onFinish, on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestQueue {
    private final ExecutorService executor;

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
            private int count;

            @Override
            public synchronized Thread newThread(Runnable r) {
                Thread t = new Thread(r, "NoHttp-" + (++count));
                t.setDaemon(true);
                return t;
            }
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(what);
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = request.execute();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (response.isSucceed()) {
                                listener.onSucceed(what, response);
                            } else {
                                listener.onFailed(what, response);
                            }
                        } finally {
                            listener.onFinish(what);
                        }
                    }
                });
            }
        });
    }

    /** Stops the queue's threads; requests not yet started are dropped. */
    public void stop() {
        executor.shutdownNow();
    }
}
