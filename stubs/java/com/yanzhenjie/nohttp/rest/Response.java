// Stand-in for NoHttp's Response (com.yanzhenjie.nohttp.rest.Response): the parsed result, the HTTP status code and the
// exception of a failed request.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {
    private final Request<T> request;
    private final int responseCode;
    private final T result;
    private final Exception exception;

    Response(Request<T> request, int responseCode, T result, Exception exception) {
        this.request = request;
        this.responseCode = responseCode;
        this.result = result;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public int responseCode() {
        return responseCode;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    public Request<T> request() {
        return request;
    }
}
