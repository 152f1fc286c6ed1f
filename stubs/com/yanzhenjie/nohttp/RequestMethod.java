// Stand-in for NoHttp's RequestMethod: the HTTP method of a request.
package com.yanzhenjie.nohttp;

/**
 * Only GET and POST exist here; NoHttp's RequestMethod has more.
 */
public enum RequestMethod {
    GET, POST
}
