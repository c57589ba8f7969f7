/*
 * Picks a WebConfig by class path, falling back to the "default" entry, and lets it fill a
 * Delegate. It then registers each website from that delegate as an adapter and passes on its
 * multipart settings.
 */
package com.rennotia.cshy.andserver.processor.generator;

import android.content.Context;

import com.selvaren.sgaxx.app.WebServerConfig;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigRegister implements OnRegister {

    /**
     * The constructor puts only the "default" key, so any class path falls back to the
     * WebServerConfig instance.
     */
    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("default", new WebServerConfig());
    }

    @Override
    public void onRegister(Context context, String classPath, Register register) {
        WebConfig webConfig = mMap.get(classPath);
        if (webConfig == null) {
            webConfig = mMap.get("default");
        }

        if (webConfig != null) {
            Delegate delegate = Delegate.newInstance();
            // This must run before the delegate is read, since it is what fills the delegate's
            // websites and multipart settings.
            webConfig.onConfig(context, delegate);

            // 添加网站。
            List<Website> webSiteList = delegate.getWebsites();
            // A null or empty list adds no adapters, but multipart is still set afterwards.
            if (webSiteList != null && !webSiteList.isEmpty()) {
                for (Website website : webSiteList) {
                    register.addAdapter(website);
                }
            }

            // 添加文件上传配置。
            register.setMultipart(delegate.getMultipart());
        }
    }
}
