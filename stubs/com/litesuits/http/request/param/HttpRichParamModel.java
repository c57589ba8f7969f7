/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http.request.param;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.content.HttpBody;

import java.lang.reflect.ParameterizedType;
import java.util.LinkedHashMap;

/**
 * A request model: its class carries @HttpMethod and @HttpUri, and its type argument is the type
 * that the reply is parsed into.
 */
public abstract class HttpRichParamModel<T> {
    private HttpListener<T> httpListener;

    protected abstract LinkedHashMap<String, String> createHeaders();

    protected abstract HttpBody createHttpBody();

    public HttpRichParamModel<T> setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    public AbstractRequest<T> buildRequest() {
        Class<?> cls = getClass();
        ParameterizedType model = (ParameterizedType) cls.getGenericSuperclass();
        return new AbstractRequest<>(cls.getAnnotation(HttpMethod.class).value(), cls.getAnnotation(HttpUri.class).value(),
                createHeaders(), createHttpBody(), model.getActualTypeArguments()[0], httpListener);
    }
}
