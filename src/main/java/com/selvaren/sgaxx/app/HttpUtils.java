/*
 * Builds LiteHttp clients with shared defaults: network detection, five-second timeouts and a
 * configurable cache policy. Each getLiteHttp call creates a fresh config and client and
 * overwrites the static fields. As a result, setCacheMode and setCacheExpireMillis take effect
 * only for clients built after they are called.
 */
package com.selvaren.sgaxx.app;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.param.CacheMode;

public class HttpUtils{
    private static Context mContext;
    private static HttpConfig config;
    private static CacheMode cacheMode = CacheMode.NetFirst;
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms.
     */
    private static long cacheMillis = 1000 * 60 * 60 * 24;//默认是一天
    private static LiteHttp http;
    public static LiteHttp getLiteHttp(Context context){
        return getLiteHttp(context,null);
    }

    public static LiteHttp getLiteHttp(Context context, String baseUrl) {
        mContext = context;
        config = LiteHttp.build(context);
        config.setDebugged(false);
        config.setDefaultCacheMode(cacheMode);
        config.setDefaultCacheExpireMillis(cacheMillis);
        //检查网
        config.setDetectNetwork(true);
        //超时时间
        config.setConnectTimeout(5000);
        config.setSocketTimeout(5000);
        // A null base URL, as passed by the one-argument overload, is handed to the config
        // unchanged.
        config.setBaseUrl(baseUrl);
        http = config.create();
        return http;
    }

    public static void setCacheMode(CacheMode cacheMode){
        HttpUtils.cacheMode = cacheMode;
    }

    public static void setCacheExpireMillis(long cacheTime){
        HttpUtils.cacheMillis = cacheTime;
    }
}
