/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.Map;

/** One request as built from its model. */
public class AbstractRequest<T> {
    public final HttpMethods method;
    public final String uri;
    public final Map<String, String> headers;
    public final HttpBody body;
    public final Type resultType;
    public final HttpListener<T> listener;

    public AbstractRequest(HttpMethods method, String uri, Map<String, String> headers, HttpBody body,
                           Type resultType, HttpListener<T> listener) {
        this.method = method;
        this.uri = uri;
        this.headers = headers;
        this.body = body;
        this.resultType = resultType;
        this.listener = listener;
    }
}
