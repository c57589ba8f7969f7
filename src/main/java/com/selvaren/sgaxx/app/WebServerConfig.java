package com.selvaren.sgaxx.app;

import android.content.Context;
import android.util.Log;

import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.AssetsWebsite;

public class WebServerConfig implements WebConfig {

    @Override
    public void onConfig(Context context, Delegate delegate) {
        // Site directory in assets.
        Log.e("TAG", "1111111111");

        // Serves assets/web/ as the site root, which is what GAME_URL_LOCAL loads.
        delegate.addWebsite(new AssetsWebsite(context, "/web/"));
    }

}
