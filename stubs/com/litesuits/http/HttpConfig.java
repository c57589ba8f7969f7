/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http;

import com.litesuits.http.request.param.CacheMode;

/**
 * The settings a LiteHttp client is built with; create() builds it. Cache and network-detection
 * settings are taken and not kept, as nothing is cached.
 */
public class HttpConfig {
    boolean debugged;
    int connectTimeout;
    int socketTimeout;
    String baseUrl;

    HttpConfig() {
    }

    public HttpConfig setDebugged(boolean debugged) {
        this.debugged = debugged;
        return this;
    }

    public HttpConfig setDefaultCacheMode(CacheMode defaultCacheMode) {
        return this;
    }

    public HttpConfig setDefaultCacheExpireMillis(long defaultCacheExpireMillis) {
        return this;
    }

    public HttpConfig setDetectNetwork(boolean detectNetwork) {
        return this;
    }

    public HttpConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpConfig setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public LiteHttp create() {
        return new LiteHttp(this);
    }
}
