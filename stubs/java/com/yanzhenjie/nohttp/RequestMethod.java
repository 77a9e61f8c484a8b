// Stand-in for NoHttp's RequestMethod enum (com.yanzhenjie.nohttp.RequestMethod): the HTTP methods a request may use.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE;

    /** Whether the method sends a request body. */
    public boolean allowRequestBody() {
        return this == POST || this == PUT;
    }
}
