/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http.request.param;

public enum HttpMethods {
    Post
}
