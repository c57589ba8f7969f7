/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http.response;

import com.litesuits.http.request.AbstractRequest;

/** The outcome of one request: the HTTP code, the parsed reply, or the exception that ended it. */
public class Response<T> {
    public final AbstractRequest<T> request;
    public int httpCode;
    public T result;
    public Exception exception;

    public Response(AbstractRequest<T> request) {
        this.request = request;
    }
}
