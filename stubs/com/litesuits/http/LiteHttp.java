/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each request over HTTP with its method, headers and body within the configured timeouts,
 * parses the reply with Gson into the model's type argument and calls the listener on the main
 * thread. Nothing is cached: every request goes to the network.
 * <p>
 * The system property "litehttp.redirect.HOST" (say "http://127.0.0.1:8443") sends the requests
 * for HOST to that address instead, path and query kept.
 */
public class LiteHttp {
    private static final String TAG = "LiteHttp";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final HttpConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    LiteHttp(HttpConfig config) {
        this.config = config;
    }

    /**
     * The context is ignored here, whereas LiteHttp's own build(context) passes it into the config
     * it returns.
     */
    public static HttpConfig build(Context context) {
        return new HttpConfig();
    }

    public <T> void executeAsync(HttpRichParamModel<T> model) {
        final AbstractRequest<T> request = model.buildRequest();
        final HttpListener<T> listener = request.listener;
        if (listener != null) {
            mainHandler.post(() -> listener.onStart(request));
        }
        EXECUTOR.execute(() -> {
            final Response<T> response = execute(request);
            if (listener != null) {
                mainHandler.post(() -> {
                    // When there is no result, from an error or from a null parse, onSuccess is
                    // skipped and the listener hears only onEnd, whereas LiteHttp reports such
                    // failures through onFailure.
                    if (response.result != null) {
                        listener.onSuccess(response.result, response);
                    }
                    listener.onEnd(response);
                });
            }
        });
    }

    private <T> Response<T> execute(AbstractRequest<T> request) {
        Response<T> response = new Response<>(request);
        HttpURLConnection connection = null;
        try {
            URL url = resolve(request.uri);
            if (config.debugged) {
                Log.d(TAG, request.method + " " + url);
            }
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.socketTimeout);
            connection.setRequestMethod(request.method.name().toUpperCase(Locale.ROOT));
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            HttpBody body = request.body;
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", body.contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.bytes);
                }
            }
            response.httpCode = connection.getResponseCode();
            try (InputStream in = connection.getInputStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                response.result = new Gson().fromJson(text, request.resultType);
            }
        } catch (IOException | JsonParseException e) {
            response.exception = e;
            Log.e(TAG, "request failed: " + request.uri, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    private URL resolve(String uri) throws IOException {
        if (config.baseUrl != null && !uri.startsWith("http")) {
            uri = config.baseUrl + uri;
        }
        URL url = new URL(uri);
        String redirect = System.getProperty("litehttp.redirect." + url.getHost());
        return redirect == null ? url : new URL(redirect + url.getFile());
    }
}
