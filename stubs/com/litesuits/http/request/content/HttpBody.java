/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http.request.content;

/** A request body: its bytes and their content type. */
public class HttpBody {
    public final String contentType;
    public final byte[] bytes;

    protected HttpBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
