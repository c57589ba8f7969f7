/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http.listener;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

/**
 * Called on the main thread: onStart before the request goes out, onSuccess when a reply was
 * parsed, then onEnd in every case. Each does nothing until overridden.
 */
public abstract class HttpListener<T> {
    /**
     * LiteHttp's listener also has onFailure and other callbacks, which this stub leaves out.
     */
    public void onStart(AbstractRequest<T> request) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onEnd(Response<T> response) {
    }
}
