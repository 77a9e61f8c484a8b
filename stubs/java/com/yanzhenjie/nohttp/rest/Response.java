// Stand-in for NoHttp's Response: the parsed result or the exception of a failed request.
package com.yanzhenjie.nohttp.rest;

/**
 * No status code or headers, unlike NoHttp's Response.
 */
public class Response<T> {
    private final T result;
    private final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSucceed() {
        return exception == null;
    }
}
