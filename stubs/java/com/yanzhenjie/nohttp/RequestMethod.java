// Stand-in for NoHttp's RequestMethod: the HTTP methods a request may use.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    /**
     * Only GET and POST; NoHttp's enum also has PUT, DELETE, HEAD, PATCH and more.
     */
    GET, POST
}
