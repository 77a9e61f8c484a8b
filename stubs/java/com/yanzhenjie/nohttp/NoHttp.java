// Stand-in for NoHttp's entry class: makes request queues.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.RequestQueue;

public class NoHttp {
    /** Nothing to set up: requests need no context. */
    public static void initialize(Context context) {
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }
}
